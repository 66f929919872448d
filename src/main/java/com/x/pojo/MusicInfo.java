/*
 * Holds one song search result: three file hashes, album ID and name, MV hash, file name and a
 * play URL.
 */
package com.x.pojo;

public class MusicInfo {
	private String FileHash;
	private String HQFileHash;
	private String SQFileHash;
	/**
	 * Music.Info sets this to 0 when the search entry's AlbumID is an empty string, and Music.mc
	 * then leaves album_id out of its detail query.
	 */
	private int AlbumID;
	private String MvHash;
	private String AlbumName;
	private String FileName;
	/**
	 * Music.Info fills this with the play_url returned by Music.mc, although the name says hash
	 * URL.
	 */
	private String FileHashURL;
	public MusicInfo() {
	}
	/**
	 * Leaves FileHashURL null, so getFileHashURL returns null for objects built this way unless
	 * the setter is called.
	 */
	public MusicInfo(String fileHash, String hQFileHash, String sQFileHash, int albumID, String mvHash, String albumName,
			String fileName) {
		FileHash = fileHash;
		HQFileHash = hQFileHash;
		SQFileHash = sQFileHash;
		AlbumID = albumID;
		MvHash = mvHash;
		AlbumName = albumName;
		FileName = fileName;
	}
	
	public MusicInfo(String fileHash, String hQFileHash, String sQFileHash, int albumID, String mvHash, String albumName,
			String fileName, String fileHashURL) {
		FileHash = fileHash;
		HQFileHash = hQFileHash;
		SQFileHash = sQFileHash;
		AlbumID = albumID;
		MvHash = mvHash;
		AlbumName = albumName;
		FileName = fileName;
		FileHashURL = fileHashURL;
	}
	public String getFileHashURL() {
		return FileHashURL;
	}
	public void setFileHashURL(String fileHashURL) {
		FileHashURL = fileHashURL;
	}
	public String getFileHash() {
		return FileHash;
	}
	public void setFileHash(String fileHash) {
		FileHash = fileHash;
	}
	public String getHQFileHash() {
		return HQFileHash;
	}
	public void setHQFileHash(String hQFileHash) {
		HQFileHash = hQFileHash;
	}
	public String getSQFileHash() {
		return SQFileHash;
	}
	public void setSQFileHash(String sQFileHash) {
		SQFileHash = sQFileHash;
	}
	public int getAlbumID() {
		return AlbumID;
	}
	public void setAlbumID(int albumID) {
		AlbumID = albumID;
	}
	public String getMvHash() {
		return MvHash;
	}
	public void setMvHash(String mvHash) {
		MvHash = mvHash;
	}
	public String getAlbumName() {
		return AlbumName;
	}
	public void setAlbumName(String albumName) {
		AlbumName = albumName;
	}
	public String getFileName() {
		return FileName;
	}
	public void setFileName(String fileName) {
		FileName = fileName;
	}
	/**
	 * FileHashURL is left out here, so printed objects never show the play URL even when it is
	 * set.
	 */
	@Override
	public String toString() {
		return "MusicInfo [FileHash=" + FileHash + ", HQFileHash=" + HQFileHash + ", SQFileHash=" + SQFileHash
				+ ", AlbumID=" + AlbumID + ", MvHash=" + MvHash + ", AlbumName=" + AlbumName + ", FileName=" + FileName
				+ "]";
	}
	
	
}
