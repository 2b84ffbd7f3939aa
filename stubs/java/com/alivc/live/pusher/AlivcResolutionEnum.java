// Stand-in for the Alivc live pusher's resolutions.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_720P
}
