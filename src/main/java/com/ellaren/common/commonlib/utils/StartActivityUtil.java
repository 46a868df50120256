/*
 * Static helpers that start or finish an Activity and then call overridePendingTransition with an
 * enter and exit animation pair from the library's R.anim. The transition call comes right after
 * startActivity, startActivityForResult or finish, because it applies to the transition just
 * requested. The open-from-right helpers pair with finishActivity, and the open-from-bottom
 * helpers pair with finishActivityToBottom. No state is kept between calls.
 */
package com.ellaren.common.commonlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.creditease.fingertip.fingertiplib.R;

/**
 * Holds no fields, so each method depends only on its arguments.
 */
public class StartActivityUtil {
    // 页面从右往左开始
    public static void startActivityFromRight(Activity optActivity, Intent nextAct) {
        optActivity.startActivity(nextAct);
        // The first resource animates the incoming activity in from the right, and the second
        // slides the current one out to the left.
        optActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);

    }


    // 页面从右往左开始
    public static void startActivityFromRight(Activity optActivity, Class<?> nextAct) {
        // Builds an explicit intent for the class with no extras, so the target sees an empty
        // extras set.
        Intent intent = new Intent(optActivity, nextAct);
        optActivity.startActivity(intent);
        optActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);

    }


    public static void startActivityForResult(Activity optActivity, Class<?> nextAct, Bundle bundle, int requestCode) {
        Intent intent = new Intent(optActivity, nextAct);
        // A null bundle is skipped, which leaves the intent without extras instead of failing.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Per Android's contract, a negative requestCode behaves like a plain start, and
        // onActivityResult is not called.
        optActivity.startActivityForResult(intent, requestCode);
        optActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);

    }


    public static void startActivityForResultRight(Activity optActivity, Class<?> nextAct, int requestCode) {
        Intent intent = new Intent(optActivity, nextAct);
        optActivity.startActivityForResult(intent, requestCode);
        optActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }


    /**
     * The caller's intent is started as given, keeping any extras or flags already set.
     */
    public static void startActivityForResult(Activity optActivity, Intent nextAct, int requestCode) {
        optActivity.startActivityForResult(nextAct, requestCode);
        optActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);

    }


    public static void startActivityFromBottom(Activity optActivity, Intent nextAct) {
        optActivity.startActivity(nextAct);
        // The new activity enters from the bottom while the current one leaves toward the top.
        optActivity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
    }


    public static void startActivityFromBottom(Activity optActivity, Class nextAct) {
        Intent intent = new Intent(optActivity, nextAct);
        optActivity.startActivity(intent);
        optActivity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
    }


    public static void startActivityForResultFromBottom(Activity optActivity, Class<?> nextAct, Bundle bundle, int requestCode) {
        Intent intent = new Intent(optActivity, nextAct);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        optActivity.startActivityForResult(intent, requestCode);
        optActivity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
    }


    public static void startActivityForResultBottom(Activity optActivity, Intent nextAct, int requestCode) {
        optActivity.startActivityForResult(nextAct, requestCode);
        optActivity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_out_to_top);
    }


    public static void startActivityBottomHasResult(Activity optActivity, Intent nextAct, int requestCode) {
        optActivity.startActivityForResult(nextAct, requestCode);
        // Unlike startActivityForResultBottom, the current activity's exit uses
        // activity_in_no_anim instead of activity_out_to_top.
        optActivity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_in_no_anim);
    }

    //页面从左往右跳出
    public static void finishActivity(Activity optActivity) {
        optActivity.finish();
        // Mirrors startActivityFromRight: the revealed activity comes in from the left and the
        // finishing one exits right.
        optActivity.overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right);
    }


    //页面从上往下跳出
    public static void finishActivityToBottom(Activity optActivity) {
        optActivity.finish();
        // Reverses the bottom-open animation, so the finishing activity slides downward.
        optActivity.overridePendingTransition(R.anim.activity_in_from_top, R.anim.activity_out_to_bottom);
    }


    public static void finishActivityOutBottom(Activity optActivity) {
        optActivity.finish();
        // Only the finishing activity animates out via act_out_bottom, while the revealed one uses
        // activity_out_no_anim.
        optActivity.overridePendingTransition(R.anim.activity_out_no_anim, R.anim.act_out_bottom);
    }

}
