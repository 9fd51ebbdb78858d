package zalvitec.adapter.vr.model.dataplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Media processing information.
 */
public class MediaInfo implements Parcelable {
	// type of media
	private int mMediaType;
	// type of device
	private int mDeviceType;
	/**
	 * Public, unlike the other fields, so it can be written directly as well as through
	 * setmMediaAction.
	 */
	public int mMediaAction;
	private String mSinger;
	// name of song
	private String mSong;
	// name of album
	private String mAlbum;
	/**
	 * Written last in the parcel. A field added here must be appended at the same place in
	 * writeToParcel and readFromParcel.
	 */
	private String mCategory;

	/**
	 * Get the category of media.
	 * @return mCategory .
	 */
	public String getmCategory() {
		return mCategory;
	}
	/**
	 * Set the category of media.
	 * @param mCategory
	 */
	public void setmCategory(String mCategory) {
		this.mCategory = mCategory;
	}

	/**
	 * Ints start at 0 and strings at null. An action of 0 matches no MediaAction constant.
	 */
	public MediaInfo() {

	}
	/**
	 * Get the action of media.
	 * @return mMediaAction .
	 */
	public int getmMediaAction() {
		return mMediaAction;
	}
	/**
	 * Set the action of media.
	 * @param mMediaAction
	 */
	public void setmMediaAction(int mMediaAction) {
		this.mMediaAction = mMediaAction;
	}
	/**
	 * Get the name of album.
	 * @return mAlbum .
	 */
	public String getmAlbum() {
		return mAlbum;
	}
	/**
	 * Set the name of album.
	 * @param mAlbum
	 */
	public void setmAlbum(String mAlbum) {
		this.mAlbum = mAlbum;
	}
	/**
	 * Get the device of media.
	 * @return mDeviceType .
	 */
	public int getmDeviceType() {
		return mDeviceType;
	}
	/**
	 * Set the device of media.
	 * @param mDeviceType
	 */
	public void setmDeviceType(int mDeviceType) {
		this.mDeviceType = mDeviceType;
	}
	/**
	 * Get the type of media.
	 * @return mMediaType .
	 */
	public int getmMediaType() {
		return mMediaType;
	}
	/**
	 * Set the type of media.
	 * @param mMediaType
	 */
	public void setmMediaType(int mMediaType) {
		this.mMediaType = mMediaType;
	}
	/**
	 * Get the name of singer.
	 * @return mSinger .
	 */
	public String getmSinger() {
		return mSinger;
	}
	/**
	 * Set the name of singer.
	 * @param mSinger
	 */
	public void setmSinger(String mSinger) {
		this.mSinger = mSinger;
	}
	/**
	 * Get the name of song.
	 * @return mSong .
	 */
	public String getmSong() {
		return mSong;
	}
	/**
	 * Set the name of song.
	 * @param mSong
	 */
	public void setmSong(String mSong) {
		this.mSong = mSong;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Wire order is action, album, device, media type, singer, song, category. This differs
		// from the field order, and readFromParcel must match it.
		parcel.writeInt(mMediaAction);
		parcel.writeString(mAlbum);
		parcel.writeInt(mDeviceType);
		parcel.writeInt(mMediaType);
		parcel.writeString(mSinger);
		parcel.writeString(mSong);
		parcel.writeString(mCategory);
	}

	public void readFromParcel(Parcel parcel){
		// Reads must mirror writeToParcel one for one. A swapped int or string reads the wrong
		// field with no error.
		mMediaAction = parcel.readInt();
		mAlbum = parcel.readString();
		mDeviceType = parcel.readInt();
		mMediaType = parcel.readInt();
		mSinger = parcel.readString();
		mSong = parcel.readString();
		mCategory = parcel.readString();
	}

	/**
	 * Only CREATOR uses this, to rebuild an instance from a parcel.
	 */
	private MediaInfo(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	public final static Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
		@Override
		public MediaInfo createFromParcel(Parcel source) {
			return new MediaInfo(source);
		}

		@Override
		public MediaInfo[] newArray(int size) {
			return new MediaInfo[size];
		}
	};
}
