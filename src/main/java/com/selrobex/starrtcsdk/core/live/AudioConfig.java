package com.selrobex.starrtcsdk.core.live;

/**
 * Fixed capture format of 16000 Hz mono; only the buffer size is set per instance.
 */
public class AudioConfig {

    public final int sampleRate = 16000;

    public final int channelCount = 1;

    public int bufferSize = 32;

    /**
     * The passed value replaces the field default of 32.
     */
    public AudioConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
