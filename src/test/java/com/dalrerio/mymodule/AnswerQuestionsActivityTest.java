/*
 * Takes the exam screen against a logged-in stub server. Each test opens AnswerQuestionsActivity
 * with a "type" extra, taps options in its list by their text, and submits with tvNext. The last
 * dialog shown gives the score, the message and the pass or fail pictures. The first test
 * registers this object on RxBus so that passed records event 103 into events, and unregisters it
 * in finally. Each test stops its server in finally.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.rxbus.RxBus;
import com.dalrerio.etlibrary.rxbus.Subscribe;
import com.dalrerio.mymodule.ui.activity.AnswerQuestionsActivity;
import com.garridor.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;
import viewholder.QuestionViewHolder;

/** The distributor exam (type 1): two single-choice questions, 60 points to pass, scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionsActivityTest {
    /**
     * Filled only by passed, and only while this object is registered on RxBus.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * Records the code 103 and ignores the bean; the test compares the whole list, so a second
     * event would fail it.
     */
    @Subscribe(code = 103)
    public void passed(Object bean) {
        events.add(103);
    }

    /** Opens the exam as the distribution centre does, answers with the options of these texts and submits it. */
    private static AnswerQuestionsActivity take(String... options) throws Exception {
        // Type 1 is the two-question exam with no account number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionsActivity.class).putExtra("type", 1);
        AnswerQuestionsActivity exam = Robolectric.buildActivity(AnswerQuestionsActivity.class, intent).setup().get();
        View list = exam.findViewById(R.id.recyclerView);
        // Each tapped option must show as selected before the next one is tapped.
        for (String option : options) assertTrue(tap(list, option).isSelected());
        Stub.click(exam.findViewById(R.id.tvNext));
        // The result dialog is known by its tvSolle view, so other dialogs shown on the way are
        // not taken for it.
        Stub.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSolle) != null);
        return exam;
    }

    /** Taps the option of this text and returns its mark, once the list is bound again. */
    private static ImageView tap(View list, String option) throws Exception {
        // The row is clicked through the option text's parent. The mark is then looked up afresh
        // rather than kept from before the click.
        Stub.waitFor(() -> Stub.text(list, option) != null);
        Stub.click((View) Stub.text(list, option).getParent());
        return mark(list, option);
    }

    private static ImageView mark(View list, String option) {
        return ((View) Stub.text(list, option).getParent()).findViewById(R.id.imageSele);
    }

    private static int colour(ImageView mark) {
        // Reads the colour of the drawable's current state, so it changes with the view's selected
        // state. It throws if that state's drawable is not a GradientDrawable.
        return ((GradientDrawable) mark.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void rightAnswersPassSendTheEvent103AndCloseTheExam() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            // Registered before submitting, so the event sent on closing the result is not missed.
            RxBus.get().register(this);
            AnswerQuestionsActivity exam = take("The platform", "No");
            Dialog result = ShadowDialog.getLatestDialog();
            // Both answers right gives "100" and Congratulations.
            assertEquals("100", text(result, R.id.tvSolle));
            assertEquals(exam.getString(R.string.Congratulations), text(result, R.id.tvGx));
            for (int id : new int[] {R.id.image, R.id.imageFace}) { // the top picture and the face
                ImageView picture = result.findViewById(id);
                int pass = colour(picture);
                // Unselecting the picture must change its colour, so the pass and fail looks
                // differ.
                picture.setSelected(false); // as on a fail
                assertNotEquals(pass, colour(picture));
            }

            Stub.click(result.findViewById(R.id.tvNext));
            // Closing the passed result sends exactly one 103 event. The exam is finishing once
            // 500 ms of main-looper time have passed.
            Stub.waitFor(() -> !events.isEmpty());
            assertEquals(List.of(103), events);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(exam.isFinishing());
        } finally {
            RxBus.get().unregister(this);
            server.stop();
        }
    }

    @Test
    public void aWrongAnswerFailsAndOffersAFreshExam() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            AnswerQuestionsActivity exam = take("Nobody", "No");
            Dialog result = ShadowDialog.getLatestDialog();
            // One right answer of two gives "50", below the 60 needed, and the face is not
            // selected.
            assertEquals("50", text(result, R.id.tvSolle));
            assertEquals(exam.getString(R.string.Unfortunately), text(result, R.id.tvGx));
            assertFalse(result.findViewById(R.id.imageFace).isSelected());

            // Closing a failed result resets the exam: the done counter shows 0, the shared
            // selected options are empty, and the activity stays open.
            Stub.click(result.findViewById(R.id.tvNext));
            TextView done = exam.findViewById(R.id.tvDone);
            Stub.waitFor(() -> done.getText().toString().contains("0"));
            assertEquals(exam.getString(R.string.Done) + "0" + exam.getString(R.string.questions), done.getText().toString());
            assertTrue(QuestionViewHolder.Companion.getSelectedOptions().isEmpty());
            assertTrue(!exam.isFinishing());

            Stub.click(exam.findViewById(R.id.tvNext)); // nothing answered on the fresh exam
            // The toast test_paper shows the fresh exam refuses a submit with no answers.
            assertEquals(exam.getString(R.string.test_paper), Stub.toast());
        } finally {
            server.stop();
        }
    }

    /** The trading rules exam of an account: a single choice keeps one mark, a second tap on a multiple choice clears its mark. */
    @Test
    public void tappedOptionsAreMarkedAndASecondTapOnAMultipleChoiceClearsIt() throws Exception {
        // Type 2 with an account number loads the trading rules questions. The controller is kept
        // so the activity can be destroyed in finally.
        StubServer server = Stub.login(Stub.start());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionsActivity.class)
                .putExtra("type", 2).putExtra("acctNo", "10000001");
        ActivityController<AnswerQuestionsActivity> exam = Robolectric.buildActivity(AnswerQuestionsActivity.class, intent).setup();
        try {
            View list = exam.get().findViewById(R.id.recyclerView);
            // 2% is selected first and its colour kept. Tapping 5% in the same question must
            // unselect 2% and change its colour back.
            int marked = colour(tap(list, "2%"));
            assertTrue(tap(list, "5%").isSelected());
            assertFalse(mark(list, "2%").isSelected());
            assertNotEquals(marked, colour(mark(list, "2%")));
            // On the multiple-choice question, the first tap selects the option and the second
            // clears it.
            assertTrue(tap(list, "A closed trade").isSelected());
            assertFalse(tap(list, "A closed trade").isSelected());
        } finally {
            exam.destroy();
            server.stop();
        }
    }
}
