/*
 * Runs ChatFragement.showAudio only when all five listed permissions are granted; otherwise it
 * requests them under request code 0. The fragment must forward the result to
 * onRequestPermissionsResult. There, a full grant calls showAudio, and a denial calls
 * showAgainAudio or denied depending on whether a rationale can still be shown.
 */
package com.zendedex.xueqiutiyv.fragement;

import permissions.dispatcher.PermissionUtils;

final class ChatFragementPermissionsDispatcher {
  private static final int REQUEST_SHOWAUDIO = 0;

  private static final String[] PERMISSION_SHOWAUDIO = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS"};

  private ChatFragementPermissionsDispatcher() {
  }

  static void showAudioWithPermissionCheck(ChatFragement target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWAUDIO)) {
      target.showAudio();
    } else {
      target.requestPermissions(PERMISSION_SHOWAUDIO, REQUEST_SHOWAUDIO);
    }
  }

  static void onRequestPermissionsResult(ChatFragement target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWAUDIO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showAudio();
        } else {
          // After a denial, a false rationale check means Android will no longer show the request
          // dialog, as with a "don't ask again" choice, so showAgainAudio runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWAUDIO)) {
            target.showAgainAudio();
          } else {
            target.denied();
          }
        }
        break;
      default:
        break;
    }
  }
}
