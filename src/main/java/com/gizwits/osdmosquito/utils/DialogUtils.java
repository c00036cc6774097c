/*
 * Builds and shows one-off dialogs on an Activity. They cover confirmation, two-choice and titled
 * prompts, text editing, photo source, a delay wheel and a total-time wheel, language and
 * temperature-unit menus, and fixed notices. Most methods inflate a layout into a Dialog themed
 * with LoadingDialog, look up its views by id and bind click listeners that dismiss the dialog and
 * forward to the caller's rx Action0 or Action1, then call show(). No state is kept between calls.
 * The only outside state touched is the "tempUnit" integer in shared preferences.
 */
package com.gizwits.osdmosquito.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action0;
import rx.functions.Action1;

public class DialogUtils {
    /**
     * 展示弹窗
     *
     * @param act
     * @param msg
     */
    public static void showDialog(final Activity act, String msg, final Action0 callBack) {
        // The dialog is final so the anonymous listeners below can capture it and dismiss it
        // themselves; nothing else holds a reference to it.
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        TextView tvContent = ButterKnife.findById(dialog, R.id.tv_content);
        tvContent.setText(msg);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that opens another dialog or
                // finishes the Activity runs with this one already closed.
                dialog.dismiss();
                // A null callBack is allowed; the button then only closes the dialog.
                if (callBack != null) {
                    callBack.call();
                }
            }
        });
        dialog.show();
    }

    /**
     * 展示弹窗(可选择)
     *
     * @param act
     * @param msg
     */
    public static void showSelectDialog(final Activity act, String msg, String confirmString, String cancelString, final Action0 confirm, final Action0 cancel) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // Same pattern as showDialog, with a second button whose label, like the first, comes from
        // the caller instead of the layout.
        dialog.setContentView(R.layout.dialog_select);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        TextView tvContent = ButterKnife.findById(dialog, R.id.tv_content);
        tvKnow.setText(confirmString);
        tvCancel.setText(cancelString);
        tvContent.setText(msg);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Each button runs only its own action, and either action may be null.
                if (confirm != null) {
                    confirm.call();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancel != null) {
                    cancel.call();
                }
            }
        });
        dialog.show();
    }

    /**
     * 展示弹窗(可选择)有标题
     *
     * @param act
     * @param msg
     */
    public static void showSelectDialogTitle(final Activity act, String title, String msg, String confirmString, String cancelString, final Action0 confirm, final Action0 cancel) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // Identical to showSelectDialog apart from this layout and the extra title text.
        dialog.setContentView(R.layout.dialog_select_title);
        TextView tvTitle = ButterKnife.findById(dialog, R.id.tv_title);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        TextView tvContent = ButterKnife.findById(dialog, R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(msg);
        tvCancel.setText(cancelString);
        tvKnow.setText(confirmString);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirm != null) {
                    confirm.call();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses first, then runs cancel only when one was supplied.
                if (cancel != null) {
                    cancel.call();
                }
            }
        });
        dialog.show();
    }

    /**
     * 展示弹窗(可编辑)
     *
     * @param act
     */
    public static void showEditDialog(final Activity act, String msg, final Action1<String> save) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_edit);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        final EditText et_name = ButterKnife.findById(dialog, R.id.et_name);
        et_name.setText(msg);
        // Puts the cursor after the prefilled text, so typing appends to msg instead of inserting
        // at the start.
        et_name.setSelection(et_name.length());
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (save != null) {
                    // The text is passed as it stands, which can be empty; nothing is trimmed or
                    // checked here.
                    save.call(et_name.getText().toString());
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards any edit; save is never called on this path.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 展示弹窗（选择）
     *
     * @param activity
     * @param title
     * @param msg
     * @param yesStr
     * @param noStr
     * @param yes
     * @param no
     */
    public static void showConfirmDialog(final Activity activity, String title, String msg, String yesStr, String noStr, final Action0 yes, final Action0 no) {
        // Uses the platform AlertDialog instead of a custom layout. Its buttons close the dialog
        // on their own, so the listeners only forward to yes or no, each of which may be null.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setPositiveButton(yesStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (yes != null) {
                    yes.call();
                }
            }
        }).setNegativeButton(noStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (no != null) {
                    no.call();
                }
            }
        }).show();
    }

    /**
     * 选择图片来源（拍照/相册）
     *
     * @param act
     * @param fromCamera
     * @param fromPhoto
     */
    public static void showSelectPhotoDialog(final Activity act, final Action0 fromCamera, final Action0 fromPhoto) {
        // Unlike most dialogs here, cancelable is left at the Dialog default, so the back key can
        // close this sheet without any callback running.
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_select_photo);
        // Anchors the window to the bottom and stretches it to the full display width, making a
        // bottom sheet; both attributes are set before show().
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        int screenWidth = act.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().getAttributes().width = screenWidth;
        TextView tvCamera = ButterKnife.findById(dialog, R.id.selectphoto_tv_camera);
        TextView tvPhoto = ButterKnife.findById(dialog, R.id.selectphoto_tv_photo);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.selectphoto_tv_cancel);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromCamera != null) {
                    // Here the callback runs before dismiss, the reverse order of the other
                    // dialogs, so whatever it starts begins while the sheet is still showing.
                    fromCamera.call();
                }
                dialog.dismiss();
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromPhoto != null) {
                    fromPhoto.call();
                }
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 展示弹窗(时间)
     *
     * @param act
     * @param confirm
     */
    public static void showDelayDialog(final Activity act, int minute, final Action1<Integer> confirm) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Cancelable on back as well as outside touch, and both of these close the dialog without
        // calling confirm.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delay);
        TextView tvConfirm = ButterKnife.findById(dialog, R.id.tv_confirm);
        CheckBox box = ButterKnife.findById(dialog, R.id.cb_switch);
        final LoopView lvDelay = ButterKnife.findById(dialog, R.id.lv_delay);
        // Padding is given as 120 dp and converted to pixels, so it looks the same on every screen
        // density.
        lvDelay.setViewPadding((int) DisplayUtils.dip2px(act, 120), (int) DisplayUtils.dip2px(act, 120));
        lvDelay.setTextSize(18);
        lvDelay.setCenterTextColor(act.getResources().getColor(R.color.app_color));
        lvDelay.setIndicatorColor(act.getResources().getColor(R.color.app_color));
        // Asks the wheel's parent not to intercept touch events, so vertical drags reach the wheel
        // instead of being taken by an enclosing scroll container.
        lvDelay.getParent().requestDisallowInterceptTouchEvent(true);

        // Five fixed choices, "1" to "5"; position n holds the value n + 1.
        List<String> items = new ArrayList<>();
        items.add("1");
        items.add("2");
        items.add("3");
        items.add("4");
        items.add("5");
        lvDelay.setItems(items);

        MLog.log("minute--->" + minute);
        // minute is 1-based: minute 3 selects position 2, the label "3". Zero falls back to the
        // first item.
        if (minute != 0) {
            lvDelay.setInitPosition(minute - 1);
        } else {
            lvDelay.setInitPosition(0);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirm != null) {
                    // getSelectedItem is treated as a zero-based index, so position 2 reports 3,
                    // matching the label the user saw.
                    confirm.call(lvDelay.getSelectedItem() + 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * 刷新弹窗
     *
     * @param act
     * @param confirm
     */
    public static void showRefreshDialog(final Activity act, final Action0 confirm) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // The back key does not close this dialog; only the two buttons do, and only tvKnow runs
        // confirm.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_refresh);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirm != null) {
                    confirm.call();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 商城提示
     *
     * @param act
     * @param confirm
     */
    public static void showShopDialog(final Activity act, final Action0 confirm) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Back or an outside touch closes the dialog without calling confirm; only the buy button
        // forwards.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_shop);
        TextView tvGoBuy = ButterKnife.findById(dialog, R.id.tv_go_buy);
        tvGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirm != null) {
                    confirm.call();
                }
            }
        });
        dialog.show();
    }

    /**
     * 液体报警
     *
     * @param act
     */
    public static void showLiquidAlarmDialog(final Activity act) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A plain notice: the single button only dismisses, and the caller is not told when it
        // closes.
        dialog.setContentView(R.layout.dialog_liquid_alarm);
        TextView tvKnow = ButterKnife.findById(dialog, R.id.tv_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 语言选择
     *
     * @param act
     * @param language
     * @param languageCallBack
     */
    public static void showLanguageDialog(final Activity act, Locale language, final Action1<Locale> languageCallBack) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_select_menu);

        TextView tvEnglish = ButterKnife.findById(dialog, R.id.tv_english);
        TextView tvChinese = ButterKnife.findById(dialog, R.id.tv_chinese);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        ImageView ivEnglish = ButterKnife.findById(dialog, R.id.iv_english);
        ImageView ivChinese = ButterKnife.findById(dialog, R.id.iv_chinese);

        // Compared with ==, so English is highlighted only when the caller passes the
        // Locale.ENGLISH instance itself; any other value, including null, highlights Chinese.
        if (language == Locale.ENGLISH) {
            tvEnglish.setTextColor(act.getResources().getColor(R.color.app_color));
            ivEnglish.setVisibility(View.VISIBLE);
        } else {
            tvChinese.setTextColor(act.getResources().getColor(R.color.app_color));
            ivChinese.setVisibility(View.VISIBLE);
        }
        // Same bottom, full-width placement as the photo sheet.
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        int screenWidth = act.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().getAttributes().width = screenWidth;
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置语言
                languageCallBack.call(Locale.ENGLISH);
                dialog.dismiss();
            }
        });
        tvChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog changes no setting itself; applying the chosen locale is left to
                // languageCallBack.
                languageCallBack.call(Locale.SIMPLIFIED_CHINESE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 温度选择
     *
     * @param act
     */
    public static void showTempDialog(final Activity act) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_select_temp);

        TextView tvC = ButterKnife.findById(dialog, R.id.tv_c);
        TextView tvF = ButterKnife.findById(dialog, R.id.tv_f);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        ImageView ivC = ButterKnife.findById(dialog, R.id.iv_c);
        ImageView ivF = ButterKnife.findById(dialog, R.id.iv_f);

        // tempUnit is read as written below: 0 highlights the C row, and any other value
        // highlights the F row.
        int unit = SharedPreferencesHelper.getInstance(act).getIntValue("tempUnit");
        if (unit == 0) {
            tvC.setTextColor(act.getResources().getColor(R.color.app_color));
            ivC.setVisibility(View.VISIBLE);
        } else {
            tvF.setTextColor(act.getResources().getColor(R.color.app_color));
            ivF.setVisibility(View.VISIBLE);
        }
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        int screenWidth = act.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().getAttributes().width = screenWidth;
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved straight to preferences and no callback fires, so screens
                // must re-read tempUnit to see the change.
                SharedPreferencesHelper.getInstance(act).putIntValue("tempUnit", 0);
                dialog.dismiss();
            }
        });
        tvF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesHelper.getInstance(act).putIntValue("tempUnit", 1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 新的总液体时间
     *
     * @param act
     * @param totalTime
     * @param callBack
     */
    public static void newLiquidTotalTimeDialog(final Activity act, int totalTime, final Action1<Integer> callBack) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Back or an outside touch closes the sheet without calling callBack.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_time);
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        int screenWidth = act.getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().getAttributes().width = screenWidth;
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        TextView tvFinish = ButterKnife.findById(dialog, R.id.tv_finish);
        final LoopView lvHour = ButterKnife.findById(dialog, R.id.lv_hour);
        List<String> hours = new ArrayList<>();
        // Appends a zero to each of 10..100, giving 91 labels, "100", "110", ... "1000", in steps
        // of 10.
        for (int i = 10; i <= 100; i++) {
            hours.add(i + "0");
        }
        lvHour.setTextSize(16);
        lvHour.setViewPadding((int) DisplayUtils.dip2px(act, 200), (int) DisplayUtils.dip2px(act, 190));
        lvHour.setItems(hours);
        // Maps totalTime back to an index: 250 gives 250 / 10 - 10 = 15, the label "250". Integer
        // division drops the units digit, so 255 also lands on 15.
        lvHour.setInitPosition(totalTime / 10 - 10);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Parses the label instead of using the index, so the callback receives the value
                // itself, such as 250.
                callBack.call(Integer.parseInt(lvHour.getSelectedText()));
            }
        });
        dialog.show();
    }
}
