/*
 * Wraps two fragment actions behind a storage-write permission check. Each WithPermissionCheck
 * method calls the fragment method at once if the permission is held; otherwise it asks for it
 * with its own request code. onRequestPermissionsResult routes on that code and calls the matching
 * method only when every result is granted, so a denial leads to no call.
 */
package com.jalvivan.reduceweight.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
  /**
   * Request code that routes a grant back to initPermisson.
   */
  private static final int REQUEST_INITPERMISSON = 1;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Separate code so the second action is told apart in the result callback.
   */
  private static final int REQUEST_ONPERMISSIONDENIED = 2;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private MineFragmentPermissionsDispatcher() {
  }

  /**
   * Reached from the version-update row.
   */
  static void initPermissonWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * Unknown request codes fall to the default branch and are ignored.
   */
  static void onRequestPermissionsResult(MineFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSON:
      // Only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.initPermisson();
      }
      break;
      case REQUEST_ONPERMISSIONDENIED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
