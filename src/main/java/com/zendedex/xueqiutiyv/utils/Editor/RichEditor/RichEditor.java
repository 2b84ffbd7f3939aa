package com.zendedex.xueqiutiyv.utils.Editor.RichEditor;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendedex.xueqiutiyv.utils.Editor.model.InsertModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat input that holds @ tokens. A token ("@name") is coloured, kept in insertModelList and
 * deleted as a whole: removing any of its characters removes the rest of it and its entry.
 */
public class RichEditor extends AppCompatEditText {

    /** The tokens in the text, in the order they were inserted. */
    public List<InsertModel> insertModelList = new ArrayList<>();
    /** True while the "all members" token (user id "-1") is in the text. */
    public boolean isAllAtUser = false;

    private boolean isSyncing;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isSyncing) {
                    syncTokens(s);
                }
            }
        });
    }

    /**
     * Inserts "@name " at the cursor. An "@" typed just before the cursor (the one that opened the
     * user picker) is replaced by the token.
     */
    public void insertSpecialStr(InsertModel insertModel) {
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        String rule = insertModel.getInsertRule();
        if (start == end && start >= rule.length()
                && rule.contentEquals(editable.subSequence(start - rule.length(), start))
                && getTokenAt(editable, start - 1) == null) {
            start -= rule.length();
        }
        String token = rule + insertModel.getInsertContent();
        isSyncing = true;
        editable.replace(start, end, token + " ");
        editable.setSpan(new TokenSpan(Color.parseColor(insertModel.getInsertColor()), insertModel, token),
                start, start + token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        isSyncing = false;
        insertModelList.add(insertModel);
        syncTokens(editable);
        setSelection(start + token.length() + 1);
    }

    /**
     * A cursor put inside a token is moved to the token's end, so text can't be typed into it.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        if (editable == null || selStart != selEnd) {
            return;
        }
        TokenSpan span = getTokenAt(editable, selStart);
        if (span != null && editable.getSpanStart(span) < selStart) {
            setSelection(editable.getSpanEnd(span));
        }
    }

    public void clearAll() {
        setText("");
        insertModelList.clear();
        isAllAtUser = false;
    }

    private TokenSpan getTokenAt(Editable editable, int position) {
        for (TokenSpan span : editable.getSpans(0, editable.length(), TokenSpan.class)) {
            if (editable.getSpanStart(span) <= position && position < editable.getSpanEnd(span)) {
                return span;
            }
        }
        return null;
    }

    /**
     * Drops what is left of every broken token and keeps insertModelList and isAllAtUser in line
     * with the tokens still whole in the text.
     */
    private void syncTokens(Editable editable) {
        isSyncing = true;
        List<InsertModel> present = new ArrayList<>();
        for (TokenSpan span : editable.getSpans(0, editable.length(), TokenSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (start < 0) {
                continue;
            }
            if (span.token.contentEquals(editable.subSequence(start, end))) {
                present.add(span.model);
            } else {
                editable.removeSpan(span);
                editable.delete(start, end);
            }
        }
        isSyncing = false;
        insertModelList.retainAll(present);
        isAllAtUser = false;
        for (InsertModel model : insertModelList) {
            if ("-1".equals(model.getInsertUserId())) {
                isAllAtUser = true;
            }
        }
    }

    private static class TokenSpan extends ForegroundColorSpan {
        final InsertModel model;
        final String token;

        TokenSpan(int color, InsertModel model, String token) {
            super(color);
            this.model = model;
            this.token = token;
        }
    }
}
