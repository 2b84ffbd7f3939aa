// Stand-in for the Alivc live pusher's config: the settings the callers make.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {

    private boolean audioOnly;
    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_720P;
    private boolean externMainStream;

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public boolean isExternMainStream() {
        return externMainStream;
    }

    @Override
    public String toString() {
        return "audioOnly " + audioOnly + ", " + previewOrientation + ", " + resolution;
    }
}
