/*
 * Bundles the now-playing song, track number, album, artist and optional album art, and converts
 * it to and from SOME/IP bytes and an Android Parcel. explainToObject unwraps an outer struct,
 * then reads four strings and a bitmap in a chain, each read starting from the bytes the previous
 * one returned. explainObjectToBytes writes the same five fields in that order and wraps them with
 * combineBytesWithLength. Each string setter passes its value through checkString with its own
 * limit, whether the value was decoded or set by a caller. equals and hashCode compare instances
 * by field content, with the artwork compared through BitmapUtil.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.BitmapUtil;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

public class CurrentMediaMetaDataStruct implements IExplainObject<CurrentMediaMetaDataStruct>, Parcelable {
    /**
     * Per-field limits passed to checkString: the track number allows only 5 characters, and each
     * of the other text fields allows 50.
     */
    private static final int SongName_Max_Length = 50;
    private static final int TrackNumber_Max_Length = 5;
    private static final int AlbumName_Max_Length = 50;
    private static final int ArtistName_Max_Length = 50;

    /**
     * Song name. If not available, it is "".
     */
    private String songName = "";
    /**
     * Track number. If not available, it is "".
     */
    private String trackNumber = "";
    /**
     * Album name. If not available, it is "".
     */
    private String albumName = "";
    /**
     * Artist name. If not available, it is "".
     */
    private String artistName = "";

    /**
     * Artwork. If not available, it is null.
     */
    private Bitmap albumArtBitmap;

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = SomeIpStrTool.checkString(songName, SongName_Max_Length, "setSongName");
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = SomeIpStrTool.checkString(trackNumber, TrackNumber_Max_Length, "setTrackNumber");
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = SomeIpStrTool.checkString(albumName, AlbumName_Max_Length, "setAlbumName");
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = SomeIpStrTool.checkString(artistName, ArtistName_Max_Length, "setArtistName");
    }

    public Bitmap getAlbumArtBitmap() {
        return albumArtBitmap;
    }

    public void setAlbumArtBitmap(Bitmap albumArtBitmap) {
        this.albumArtBitmap = albumArtBitmap;
    }

    /**
     * Returns a new object in every case. If the outer check fails it holds only defaults; if a
     * read throws, the fields parsed so far are kept and the stack trace is printed.
     */
    @Override
    public CurrentMediaMetaDataStruct explainToObject(byte[] bytes) {
        CurrentMediaMetaDataStruct result = new CurrentMediaMetaDataStruct();
        try {
            SomeIpStruct rootSomeIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "CurrentMediaMetaDataStruct");
            if (rootSomeIpStruct == null) {
                return result;
            }
            byte[] rootStructBytes = rootSomeIpStruct.getBytes();


            SomeIpStruct someIpStruct0 = SomeIpStrTool.getSomeIpStructString(rootStructBytes);
            result.setSongName(someIpStruct0.getName());

            SomeIpStruct someIpStruct1 = SomeIpStrTool.getSomeIpStructString(someIpStruct0.getBytes());
            result.setTrackNumber(someIpStruct1.getName());

            SomeIpStruct someIpStruct2 = SomeIpStrTool.getSomeIpStructString(someIpStruct1.getBytes());
            result.setAlbumName(someIpStruct2.getName());

            SomeIpStruct someIpStruct3 = SomeIpStrTool.getSomeIpStructString(someIpStruct2.getBytes());
            result.setArtistName(someIpStruct3.getName());

            // The bitmap is read last from the bytes left after the artist name, so it must stay
            // the final field on the wire.
            SomeIpStruct someIpStruct4 = SomeIpStrTool.getSomeIpStructBitmap(someIpStruct3.getBytes());
            result.setAlbumArtBitmap(someIpStruct4.getBitmap());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public byte[] explainObjectToBytes(CurrentMediaMetaDataStruct value) {
        List<byte[]> bufferList = new ArrayList<>();
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getSongName()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getTrackNumber()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getAlbumName()));
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getArtistName()));
        // The Bitmap overload of getSomeIpByte produces the artwork bytes that
        // getSomeIpStructBitmap reads back.
        bufferList.add(SomeIpStrTool.getSomeIpByte(value.getAlbumArtBitmap()));

        return SomeIpStrTool.combineBytesWithLength(bufferList);
    }

    /**
     * The artwork appears through string concatenation of the Bitmap reference, so no pixel data
     * is printed, and missing artwork prints as null.
     */
    @Override
    public String toString() {
        return "CurrentMediaMetaDataStruct{" +
                "songName='" + songName + '\'' +
                ", trackNumber='" + trackNumber + '\'' +
                ", albumName='" + albumName + '\'' +
                ", artistName='" + artistName + '\'' +
                ", albumArt=" + albumArtBitmap +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.songName);
        dest.writeString(this.trackNumber);
        dest.writeString(this.albumName);
        dest.writeString(this.artistName);
        // writeParcelable records a marker for a missing bitmap, and readParcelable with Bitmap's
        // class loader returns null for it, so artwork stays optional across the Parcel trip; this
        // write must stay after the four strings to match both readers.
        dest.writeParcelable(this.albumArtBitmap, flags);
    }

    public void readFromParcel(Parcel source) {
        this.songName = source.readString();
        this.trackNumber = source.readString();
        this.albumName = source.readString();
        this.artistName = source.readString();
        this.albumArtBitmap = source.readParcelable(Bitmap.class.getClassLoader());
    }

    public CurrentMediaMetaDataStruct() {
    }

    /**
     * Adds the four string hashes and the bitmap hash, using 0 when there is no artwork; overflow
     * of the int sum simply wraps.
     */
    @Override
    public int hashCode() {
        return songName.hashCode() +
                trackNumber.hashCode() +
                albumName.hashCode() +
                artistName.hashCode() +
                (albumArtBitmap == null ? 0 : albumArtBitmap.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(obj instanceof CurrentMediaMetaDataStruct)) {
            return false;
        }
        CurrentMediaMetaDataStruct cmmd = ((CurrentMediaMetaDataStruct) obj);

        // All five comparisons run before they are combined, so compareBitmap is called even when
        // a string already differs.
        boolean resultSongName = songName.equals(cmmd.getSongName());
        boolean resultTrackNumber = trackNumber.equals(cmmd.getTrackNumber());
        boolean resultAlbumName = albumName.equals(cmmd.getAlbumName());
        boolean resultArtistName = artistName.equals(cmmd.getArtistName());
        // Artwork is compared through BitmapUtil.compareBitmap rather than Bitmap.equals; either
        // side may be null here, since artwork is optional.
        boolean resultAlbumArtBitmap = BitmapUtil.compareBitmap(albumArtBitmap,cmmd.getAlbumArtBitmap());

        return resultSongName && resultTrackNumber && resultAlbumName &&
                resultArtistName && resultAlbumArtBitmap;
    }

    /**
     * Reads in exactly the order writeToParcel wrote: four strings, then the bitmap.
     */
    protected CurrentMediaMetaDataStruct(Parcel in) {
        this.songName = in.readString();
        this.trackNumber = in.readString();
        this.albumName = in.readString();
        this.artistName = in.readString();
        this.albumArtBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<CurrentMediaMetaDataStruct> CREATOR = new Parcelable.Creator<CurrentMediaMetaDataStruct>() {
        @Override
        public CurrentMediaMetaDataStruct createFromParcel(Parcel source) {
            return new CurrentMediaMetaDataStruct(source);
        }

        @Override
        public CurrentMediaMetaDataStruct[] newArray(int size) {
            return new CurrentMediaMetaDataStruct[size];
        }
    };
}
