// Stand-in for the base library's PermissionsDialog: the first-start consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface OnDialogListener {
        void onAgree();

        void onRefuse();

        void onPrivacyClick();

        void onAgreementClick();
    }

    public PermissionsDialog(Context context, final OnDialogListener listener) {
        super(context);
        setCancelable(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请阅读并同意以下隐私政策和用户协议后开始使用。");
        root.addView(text);

        LinearLayout links = new LinearLayout(context);
        add(links, new TextView(context), "《隐私政策》", v -> listener.onPrivacyClick());
        add(links, new TextView(context), "《用户协议》", v -> listener.onAgreementClick());
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        add(buttons, new Button(context), "不同意", v -> {
            dismiss();
            listener.onRefuse();
        });
        add(buttons, new Button(context), "同意", v -> {
            dismiss();
            listener.onAgree();
        });
        root.addView(buttons);
        setContentView(root);
    }

    private static void add(LinearLayout parent, TextView view, String text, View.OnClickListener listener) {
        view.setText(text);
        view.setPadding(16, 16, 16, 16);
        view.setOnClickListener(listener);
        parent.addView(view);
    }
}
