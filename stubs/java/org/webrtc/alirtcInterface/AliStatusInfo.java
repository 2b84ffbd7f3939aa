// Stand-in for the Aliyun RTC participant status entry (type only).
package org.webrtc.alirtcInterface;

public class AliStatusInfo {
}
