/*
 * Binds a title bar. The back and right-hand views get the shared click listener, the title text
 * comes from titleStr, and the right-hand text comes from titleRight when one is given.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.BR;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    private final TextView tvTitle;
    private String titleStr;
    private String titleRight;

    public LayoutTitleBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title_right));
        tvTitle = root.findViewById(R.id.tv_title);
        init(root, null, ivTitleBack, tvTitleRight);
    }

    @Override
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Handles titleStr and titleRight here; any other id goes to the base class, which accepts
        // only the click listener.
        if (variableId == BR.titleStr) {
            setTitleStr((String) value);
        } else if (variableId == BR.titleRight) {
            titleRight = (String) value;
            invalidateAll();
        } else {
            return super.setVariable(variableId, value);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The base pass sets the click listener on both registered views before the texts are
        // applied; a null titleStr leaves the title empty.
        super.executeBindings();
        tvTitle.setText(titleStr);
        // Set only when given, so text the screens put there themselves stays.
        if (titleRight != null) {
            tvTitleRight.setText(titleRight);
            tvTitleRight.setVisibility(View.VISIBLE);
        }
    }
}
