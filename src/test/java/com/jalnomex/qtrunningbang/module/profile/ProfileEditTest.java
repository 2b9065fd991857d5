/*
 * Robolectric tests for profile editing. ModifyMyDataActivity opens one sub-screen per field and
 * takes each value back through an activity result. The edit helper clicks a row, lets a callback
 * work on the sub-screen, checks that the sub-screen finished, and passes its result code and
 * intent back by hand. The first test saves the changes and reopens the editor to see them
 * reloaded. The signature tests start SignatureActivity directly to check its 20-character cap and
 * its remaining-character counter.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile through ModifyMyDataActivity and the sub-screens it opens for a result. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /** Opens the sub-screen that {@code row} starts, lets {@code act} work on it and hands its result back. */
    private static void edit(Activity modify, int row, java.util.function.Consumer<Activity> act) {
        // The click starts the sub-screen, and TestServer.next hands it over for act to change.
        modify.findViewById(row).performClick();
        Activity sub = TestServer.next(modify);
        act.accept(sub);
        TestServer.idle();
        // Act must end by finishing the sub-screen, or no result would exist to pass back.
        assertTrue(sub.isFinishing());
        // Robolectric does not deliver the result to the calling screen by itself. This passes the
        // sub-screen's start intent, result code and result intent to modify, as onActivityResult
        // would receive them.
        shadowOf(modify).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        // Lets any work started by the delivered result run before the next row is edited.
        TestServer.idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so position must
     * be on screen.
     */
    private static void tapRow(Activity a, int list, int position, int view) {
        ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    @Test
    public void changedHeightJobSportsAndSignatureAreSavedAndReloaded() {
        MainActivity main = MineTest.openMine();
        main.findViewById(R.id.ivMineHeard).performClick();
        Activity modify = TestServer.next(main);
        assertEquals("跑跑", text(modify, R.id.nickname));
        edit(modify, R.id.height_layout, a -> {
            ((EditText) a.findViewById(R.id.edit_weight_height)).setText("181");
            a.findViewById(R.id.tvRight).performClick();
        });
        // Job row 2 is the one whose name is checked below.
        edit(modify, R.id.job_layout, a -> tapRow(a, R.id.job_list, 2, R.id.job_layout));
        edit(modify, R.id.sports_layout, a -> {
            tapRow(a, R.id.sports_list, 3, R.id.sports_img);
            a.findViewById(R.id.tvRight).performClick();
        });
        edit(modify, R.id.signature_layout, a -> {
            ((EditText) a.findViewById(R.id.edit_signature)).setText("周末长距离");
            a.findViewById(R.id.tvRight).performClick();
        });
        assertEquals("销售/采购/淘宝/客服", text(modify, R.id.job_name));
        // The sports label is not known in advance, so it is captured here and compared after
        // reloading.
        String sports = text(modify, R.id.user_sports);
        // Saving finishes the editor once its request is answered.
        modify.findViewById(R.id.tvRight).performClick();
        TestServer.idle();
        assertTrue(modify.isFinishing());

        // A second open of the editor reads the values back as saved, not as kept on the first
        // screen.
        main.findViewById(R.id.ivMineHeard).performClick();
        Activity reloaded = TestServer.next(main);
        // The height is shown with a "cm" suffix.
        assertEquals("181cm", text(reloaded, R.id.height));
        assertEquals("销售/采购/淘宝/客服", text(reloaded, R.id.job_name));
        assertEquals(sports, text(reloaded, R.id.user_sports));
        assertEquals("周末长距离", text(reloaded, R.id.user_signature));
    }

    @Test
    public void signatureStopsAtTwentyCharactersWhenTypingAtTheEnd() {
        // Called only for its set-up; the returned server is not used.
        TestServer.get();
        Activity signature = Robolectric.buildActivity(SignatureActivity.class,
                new Intent().putExtra("signature", "")).setup().get();
        EditText edit = signature.findViewById(R.id.edit_signature);
        edit.setText("12345678901234567890");
        edit.setSelection(20);
        // Typing at the end of a full 20-character text is refused, so the text stays the same.
        edit.getText().insert(20, "x");
        assertEquals("12345678901234567890", edit.getText().toString());
        // The counter shows characters left, 20 − 20 = 0.
        assertEquals("0字", text(signature, R.id.text_num));
    }

    @Test
    public void signatureCountsTheGivenTextAndCutsALongPasteToTwentyCharacters() {
        TestServer.get();
        Activity signature = Robolectric.buildActivity(SignatureActivity.class,
                new Intent().putExtra("signature", "周末长距离")).setup().get();
        // The five-character start text leaves 20 − 5 = 15.
        assertEquals("15字", text(signature, R.id.text_num));
        EditText edit = signature.findViewById(R.id.edit_signature);
        edit.selectAll();
        // A 25-character paste over the whole text keeps only its first 20 characters.
        edit.getText().replace(0, edit.length(), "1234567890123456789012345");
        assertEquals("12345678901234567890", edit.getText().toString());
        assertEquals("0字", text(signature, R.id.text_num));
    }
}
