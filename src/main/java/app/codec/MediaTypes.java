package app.codec;

import android.media.MediaFormat;

/**
 * Class containing common media type strings.
 */
public class MediaTypes {
	/**
	 * These public statics are not final, so any code can reassign them and every reader sees the
	 * new value. The unknown marker is spelled exactly "unKnow". VP8 and VP9 are literal strings,
	 * while the rest come from MediaFormat constants.
	 */
	public static String unknownType = "unKnow";

	/** MIME type for VP8 video. */
	public static String vp8Mime = "video/x-vnd.on2.vp8";
	/** MIME type for VP9 video. */
	public static String vp9Mime = "video/x-vnd.on2.vp9";
	/** MIME type for H.264/AVC video. */
	public static String avcMime = MediaFormat.MIMETYPE_VIDEO_AVC;
	/** MIME type for H.265/HEVC video. */
	public static String hevcMime = MediaFormat.MIMETYPE_VIDEO_HEVC;
	/** MIME type for MPEG-4 video. */
	public static String mpeg4Mime = MediaFormat.MIMETYPE_VIDEO_MPEG4;
	/** MIME type for container file type H.263. */
	public static String threeGppVideoMime = MediaFormat.MIMETYPE_VIDEO_H263;
	/** MIME type for container file type AMR-NB. */
	public static String threeGppAudioMime = MediaFormat.MIMETYPE_AUDIO_AMR_NB;
	/** MIME type for container file type AMR-WB. */
	public static String amrWbMime = MediaFormat.MIMETYPE_AUDIO_AMR_WB;
	/** MIME type for MP3 audio. */
	public static String mpegAudioMime = MediaFormat.MIMETYPE_AUDIO_MPEG;
	/** MIME type for AAC audio. */
	public static String aacMime = MediaFormat.MIMETYPE_AUDIO_AAC;
	/** MIME type for OGG/Vorbis audio. */
	public static String vorbisMime = MediaFormat.MIMETYPE_AUDIO_VORBIS;
	/** MIME type for a-law audio. */
	public static String g711ALawMime = MediaFormat.MIMETYPE_AUDIO_G711_ALAW;
	/** MIME type for u-law audio. */
	public static String g711MuLawMime = MediaFormat.MIMETYPE_AUDIO_G711_MLAW;
}
