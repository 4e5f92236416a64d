package com.selrobex.starrtcsdk.core.live;

/**
 * Fixed capture format of 16000 Hz mono; only the audio bit rate is set per instance.
 */
public class AudioConfig {

    public final int sampleRate = 16000;

    public final int channelCount = 1;

    public int audioBitRate = 32;

    /**
     * The passed value replaces the field default of 32.
     */
    public AudioConfig(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }
}
