/*
 * Holds a media list (a title, a page number, two label counts and a list of MediaListLabelStruct
 * entries) and converts it to and from SOME/IP bytes and Android Parcels. explainToObject reads
 * the fields in order by handing each SomeIpStrTool helper's leftover bytes to the next helper,
 * then cuts labels off the tail one at a time. explainObjectToBytes writes the same fields in the
 * same order. The Parcel paths also share one field order. createFromParcel goes through the
 * setters and their checks, while readFromParcel assigns the fields directly.
 */
package com.fenrinor.svsomeiplibrary.beans.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * *MediaListStruct
 * String title                  	UTF－8         ≤50B
 * uint8_t page
 * uint8_t labelCount
 * uint8_t totalLabelCount
 * MediaListLabelStruct label*
 */

public class MediaListStruct implements  IExplainObject<MediaListStruct>,Parcelable{
    private String title = "";
    private int page = 1;//the page is always 1 now
    private int labelCount;//the label count
    private int totalLabelCount;//the real mediaListLabelStructList list count

    private List<MediaListLabelStruct> mediaListLabelStructList = new ArrayList<>();




    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The title is passed through SomeIpStrTool.checkString with a limit of 50, matching the
        // ≤50B bound in the header. explainToObject and createFromParcel both go through this
        // setter; readFromParcel does not.
        this.title = SomeIpStrTool.checkString(title,50," MediaListStruct setTitle");
    }

    public int getPage() {
        return page;
    }

    /**
     * Only logs and never assigns the field, so page keeps its initial 1 unless readFromParcel
     * overwrites it.
     */
    public void setPage(int page) {
        Log.v("MediaListStruct","set page = "+page+" , but alway set to 1");
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * A count of zero or less resets both counts to 0. For example, with totalLabelCount 4,
     * setLabelCount(-1) leaves labelCount 0 and totalLabelCount 0.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
        if (labelCount <= 0)
        {
            Log.v("MediaListStruct","labelCount = "+labelCount+" , so set totalLabelCount and labelCount = 0");
            this.labelCount = 0;
            this.totalLabelCount = 0;
        }

    }

    public int getTotalLabelCount() {
        return totalLabelCount;
    }

    /**
     * Mirrors setLabelCount, so the order of the two calls matters: setLabelCount(5) followed by
     * setTotalLabelCount(0) ends with both at 0, while the reverse order ends with labelCount 5
     * and totalLabelCount 0.
     */
    public void setTotalLabelCount(int totalLabelCount) {
        this.totalLabelCount = totalLabelCount;
        if (totalLabelCount <=0)
        {
            Log.v("MediaListStruct","totalLabelCount = "+totalLabelCount+" , so set totalLabelCount and labelCount = 0");
            this.labelCount = 0;
            this.totalLabelCount = 0;
        }
    }

    public List<MediaListLabelStruct> getMediaListLabelStructList() {
        return mediaListLabelStructList;
    }

    public void setMediaListLabelStructList(List<MediaListLabelStruct> mediaListLabelStructList) {
        this.mediaListLabelStructList = mediaListLabelStructList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay identical to the read order in readFromParcel and
        // CREATOR.createFromParcel.
        dest.writeString(title);
        dest.writeInt(page);
        dest.writeInt(labelCount);
        dest.writeInt(totalLabelCount);
        dest.writeList(mediaListLabelStructList);
    }
    @Override
    public int hashCode() {
        // Sums the title hash, the three ints and each label's hash. Equal objects therefore get
        // equal hashes even though the sum ignores label order.
        int hashCode = 0;

        hashCode +=( title.hashCode()+page+labelCount+totalLabelCount);
        for (MediaListLabelStruct mediaListLabelStruct:mediaListLabelStructList)
        {
            hashCode += mediaListLabelStruct.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all five parts. The lists match only if they have the same size and equal
        // labels at every index, so the same labels in a different order are not equal.
        MediaListStruct otherMediaListStruct = (MediaListStruct)other;
        boolean is_same = true;

        boolean is_same_title = this.title.equals(otherMediaListStruct.getTitle());
        boolean is_same_page = this.page == otherMediaListStruct.getPage();
        boolean is_same_labelCount = this.labelCount == otherMediaListStruct.getLabelCount();
        boolean is_same_totalLabelCount = this.totalLabelCount == otherMediaListStruct.getTotalLabelCount();

        boolean is_same_list = true;
        int labelListSize = this.mediaListLabelStructList.size();
        List<MediaListLabelStruct> other_mediaListLabelStructList = otherMediaListStruct.getMediaListLabelStructList();
        if (labelListSize == other_mediaListLabelStructList.size())
        {
            for (int i = 0;i<labelListSize;i++)
            {
                is_same_list = is_same_list && this.mediaListLabelStructList.get(i).equals(other_mediaListLabelStructList.get(i));
            }

        }else
        {
            is_same_list = false;
        }
        is_same = is_same_title &&is_same_page &&is_same_labelCount &&is_same_totalLabelCount &&is_same_list;
        return is_same;
    }

    /**
     * Assigns the fields straight from the Parcel, so the title check, the page being fixed at 1
     * and the count reset all do not apply here.
     */
    public void readFromParcel(Parcel dest)
    {
        title = dest.readString();
        page = dest .readInt();
        labelCount = dest.readInt();
        totalLabelCount = dest.readInt();
        if (mediaListLabelStructList == null)
        {
            mediaListLabelStructList = new ArrayList<>();
        } else
        {
            mediaListLabelStructList.clear();
        }
        // readList appends to the list, which is emptied first so only the parcelled labels
        // remain.
        dest.readList(mediaListLabelStructList,getClass().getClassLoader());
    }
    @Override
    public MediaListStruct explainToObject(byte[] someipData) {

        MediaListStruct mediaListStruct = new MediaListStruct();

        SomeIpStruct mediaListStructSomeIp = SomeIpStrTool.checkAndGetSomeIpStruct(someipData,"MediaListStruct");
        // On a failed header check this returns defaults: empty title, page 1, counts 0 and an empty
        // label list.
        if (mediaListStructSomeIp == null)return mediaListStruct;

        // Each SomeIpStrTool parser's getBytes() is fed to the next one, so the fields are read in
        // wire order: title, page, labelCount, totalLabelCount.
        byte[] mediaListStructBytes = mediaListStructSomeIp.getBytes();
        SomeIpStruct stringSomeIp = SomeIpStrTool.getSomeIpStructString(mediaListStructBytes);
        mediaListStruct.setTitle(stringSomeIp.getName());

        SomeIpStruct uint8PageSomeIp= SomeIpStrTool.getSomeIpStructUint8(stringSomeIp.getBytes());
        mediaListStruct.setPage(uint8PageSomeIp.getValue());

        SomeIpStruct uint8LableCountSomeIp= SomeIpStrTool.getSomeIpStructUint8(uint8PageSomeIp.getBytes());
        mediaListStruct.setLabelCount(uint8LableCountSomeIp.getValue());

        SomeIpStruct uint8TotalLableCountSomeIp= SomeIpStrTool.getSomeIpStructUint8(uint8LableCountSomeIp.getBytes());
        // Because this call runs after setLabelCount, a totalLabelCount of 0 also zeroes
        // labelCount. A labelCount of 0 followed by a totalLabelCount of 3 ends with 0 and 3.
        mediaListStruct.setTotalLabelCount(uint8TotalLableCountSomeIp.getValue());

        // The bytes left after totalLabelCount are wrapped as sub bytes that hold the packed
        // labels.
        SomeIpStruct structSomeIp= SomeIpStrTool.getSomeIpStructSubBytes(uint8TotalLableCountSomeIp.getBytes());

        List<MediaListLabelStruct> labelStrcut = new ArrayList<>();



        // parse labels one by one, cutting each parsed label off the remaining bytes
        while (structSomeIp.getSubBytes().length > 0)
        {

            MediaListLabelStruct mediaListLabelStruct = new MediaListLabelStruct();
            // explainToObject returns a new instance; the one created on the previous line only
            // serves to call it.
            mediaListLabelStruct = mediaListLabelStruct.explainToObject(structSomeIp.getSubBytes());
            labelStrcut.add(mediaListLabelStruct);
            // Each label's length is found by re-encoding it. The loop therefore advances by the
            // size the label re-encodes to, so that size must equal the bytes it was parsed from.
            // For example, 30 remaining bytes and a 12-byte label leave 18 bytes copied from
            // offset 12.
            byte[] mediaListLabelStructBytes= mediaListLabelStruct.explainObjectToBytes(mediaListLabelStruct);
            structSomeIp.setSubBytes(SomeIpStrTool.arraycopy(structSomeIp.getSubBytes(),mediaListLabelStructBytes.length,0,structSomeIp.getSubBytes().length - mediaListLabelStructBytes.length));

        }
        mediaListStruct.setMediaListLabelStructList(labelStrcut);

        return mediaListStruct;




    }



    @Override
    public byte[] explainObjectToBytes(MediaListStruct mediaListStruct) {
        List<byte[]> payload = new ArrayList<>();


        // The serialization order matches the parse order in explainToObject.
        byte[] title = SomeIpStrTool.getSomeIpByte(mediaListStruct.getTitle());
        payload.add(title);

        // page and both counts are written as a single byte each through AryChangeTool.IntToByte,
        // not through getSomeIpByte.
        byte[] page = new byte[]{AryChangeTool.IntToByte(mediaListStruct.getPage())};
        payload.add(page);

        byte[] labelCount = new byte[]{AryChangeTool.IntToByte(mediaListStruct.getLabelCount())};
        payload.add(labelCount);

        byte[] totalLabelCount = new byte[]{AryChangeTool.IntToByte(mediaListStruct.getTotalLabelCount())};
        payload.add(totalLabelCount);

        List<byte[]> list = new ArrayList<>();
        for (MediaListLabelStruct mediaListLabelStruct:mediaListStruct.getMediaListLabelStructList())
        {
            byte[] mediaListLabelBytes = mediaListLabelStruct.explainObjectToBytes(mediaListLabelStruct);
            list.add(mediaListLabelBytes);
        }
        // Each label is encoded on its own first, then the parts are joined into one block that
        // sits after the three one-byte fields.
        byte []listcombin_bytes = SomeIpStrTool.getSomeIpByte(list);

        payload.add(listcombin_bytes);
        //all struct
        return SomeIpStrTool.combineBytesWithLength(payload);


    }


    public static final Parcelable.Creator<MediaListStruct> CREATOR = new Creator<MediaListStruct>() {
        @Override
        public MediaListStruct createFromParcel(Parcel in) {
            // Unlike readFromParcel, this goes through the setters. The title is therefore
            // checked, page stays 1 and non-positive counts are reset.
            MediaListStruct mediaListStruct = new MediaListStruct();
            mediaListStruct.setTitle(in.readString());
            mediaListStruct.setPage(in.readInt());
            mediaListStruct.setLabelCount(in.readInt());
            mediaListStruct.setTotalLabelCount(in.readInt());
            List<MediaListLabelStruct> mediaListLabelStructs = new ArrayList<>();
            // The empty list is attached first and then filled in place by readList, so the struct
            // ends up holding the parcelled labels.
            mediaListStruct.setMediaListLabelStructList(mediaListLabelStructs);
            in.readList(mediaListLabelStructs,this.getClass().getClassLoader());
            return mediaListStruct;
        }

        @Override
        public MediaListStruct[] newArray(int size) {
            return new MediaListStruct[size];
        }
    };

    @Override
    public String toString() {
        return "MediaListStruct{" +
                "title='" + title + '\'' +
                ", page=" + page +
                ", labelCount=" + labelCount +
                ", totalLabelCount=" + totalLabelCount +
                ", mediaListLabelStructList=" + mediaListLabelStructList +
                '}';
    }


}
