/*
 * Gates two actions of SettingFragment on write access to external storage. Each check method runs
 * its action at once when the permission is already held, and otherwise requests it under its own
 * request code. The fragment must pass its permission results on to onRequestPermissionsResult,
 * which matches the request code and runs the action only when the grant results verify.
 */
package com.jalvivan.reduceweight.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class SettingFragmentPermissionsDispatcher {

  /**
   * Request codes 3 and 4 let the result callback tell the two actions apart, so they must not
   * clash with other request codes the fragment uses.
   */
  private static final int REQUEST_INITPERMISSON = 3;

  private static final int REQUEST_ONPERMISSIONDENIED = 4;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SettingFragmentPermissionsDispatcher() {
  }

  /**
   * Runs the action only when the permission is held. Otherwise the action is deferred until the
   * result callback.
   */
  static void initPermissonWithPermissionCheck(SettingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(SettingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  static void onRequestPermissionsResult(SettingFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSON:
      // A denial, or a request code not listed here, does nothing, so the action simply doesn't
      // run.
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
