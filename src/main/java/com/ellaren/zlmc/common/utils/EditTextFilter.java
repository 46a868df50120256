/*
 * Adds emoji filtering and a character limit to an EditText. The limit is enforced by a
 * TextWatcher that removes a character after the text grows past maxNum and shows a toast.
 */
package com.ellaren.zlmc.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.ellaren.common.commonlib.utils.InputFilterEmoticon;
import com.ellaren.zlmc.base.BaseApplication;

/**
 * description： 为EditText添加表情过滤和最大字符数限制
 */
public class EditTextFilter {
    
    private final static int DEFAULT_MAX_NUM = 72;
    
    public static void setEditTextFilter(final EditText editText, final int maxNum) {
        // setFilters replaces any filters set earlier, including a length limit from the layout,
        // so only the watcher below caps the length.
        editText.setFilters(new InputFilter[]{InputFilterEmoticon.emojiFilter});
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int selectionStart;
            private int selectionEnd;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the reference passed in before the change; afterTextChanged compares this
                // stored text's length with maxNum.
                temp = s;
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (temp.length() > maxNum) {
                    // The toast uses the application context held by BaseApplication, not the
                    // EditText's context.
                    Toast.makeText(BaseApplication.getBaseApplication().mBaseContext,
                            "超过最大字符数", Toast.LENGTH_SHORT).show();
                    // Removes the character just before the cursor, plus any selected range; with
                    // the cursor at 0 nothing is deleted.
                    if (selectionStart > 0 && selectionEnd > 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                    int tempSelection = selectionStart;
                    // Re-applying the text and restoring the cursor to where it stood before the
                    // deletion keeps the caret in place after the edit.
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
            }
        });
    }
    
}
