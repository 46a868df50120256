/*
 * Tests two utilities directly: PasswordUtils.encryptPassord against one fixed expected output,
 * and EditTextFilter on a plain EditText, which removes emoji and refuses input beyond its length
 * limit with a toast.
 */
package com.ellaren.zlmc.publish;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ellaren.zlmc.common.utils.EditTextFilter;
import com.ellaren.zlmc.common.utils.PasswordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules of the helpers the code offers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void encryptPassordGivesTheValueItsMainNames() {
        // Pins the exact output for one input, so any change to the transform fails here.
        assertEquals("2b653f2a0661eb273414", PasswordUtils.encryptPassord("a123456"));
    }

    @Test
    public void editTextFilterDropsEmojiAndTheCharacterBeyondTheLimit() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        EditTextFilter.setEditTextFilter(edit, 5);
        // The emoji is a surrogate pair; both halves are dropped, leaving two characters.
        edit.setText("木\uD83D\uDE00材");
        assertEquals("木材", edit.getText().toString());

        edit.setText("12345");
        edit.setSelection(5);
        // With a limit of 5, inserting a sixth character is refused entirely and the over-limit
        // toast is shown.
        edit.getText().insert(5, "6");
        assertEquals("12345", edit.getText().toString());
        assertEquals("超过最大字符数", ShadowToast.getTextOfLatestToast());
    }
}
