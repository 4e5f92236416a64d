package com.galbedex.module.test;

import static com.galbedex.module.ModuleTestSupport.findText;
import static com.galbedex.module.ModuleTestSupport.open;
import static com.galbedex.module.ModuleTestSupport.post;
import static com.galbedex.module.ModuleTestSupport.started;
import static com.galbedex.module.ModuleTestSupport.waitFor;
import static com.galbedex.module.ModuleTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.lib.db.entity.BodyTestJson;
import com.galbedex.lib.db.entity.BodyTestMainJson;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.test.api.BodyTestService;
import com.galbedex.module.test.view.BodyTestInputActivity;
import com.galbedex.module.test.view.BodyTestResultActivity;
import com.galbedex.module.test.view.LubanActivity;
import com.galbedex.module.test.view.book.AnswerBookActivity;
import com.galbedex.module.test.widget.BodyTestLineView;
import com.google.gson.JsonArray;
import com.jaldalin.module.ruler.RulerUtil;
import com.jaldalin.module.ruler.views.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TestModulePagesTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = ModuleTestSupport.startApp();
    }

    @After
    public void stop() {
        ModuleTestSupport.stopApp(server);
    }

    @Test
    public void birthDateGivesTheThreeCurvesAndADaysTexts() {
        BodyTestInputActivity input = open(null, RouterUrl.get().ACTIVITY_TEST_BODY_INPUT, null);
        input.findViewById(R.id.body_test_submit).performClick();
        waitForToast("请选择生日");

        input.findViewById(R.id.body_test_birth_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(20);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("1990年5月20日", ((TextView) input.findViewById(R.id.body_test_birth_tv)).getText().toString());

        input.findViewById(R.id.body_test_submit).performClick();
        waitFor("result page", () -> shadowOf(input).peekNextStartedActivity() != null);
        BodyTestResultActivity result = started(input);
        BodyTestLineView chart = result.findViewById(R.id.body_test_result_v);
        List<BodyTestJson> days = result.getMData().getList();
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
        assertEquals(days.size(), chart.getPoint1s().size());
        assertEquals(days.size(), chart.getPoint2s().size());
        assertEquals(days.size(), chart.getPoint3s().size());

        // A day in the falling half of the 28-day (emotion) cycle, not its turning point.
        int day = 0;
        while (days.get(day).getPassion() <= 14) day++;
        tapDay(chart, day, days.size());
        assertEquals(day, chart.getCurrentItem());
        String texts = ((TextView) result.findViewById(R.id.body_test_result_jielv_tv)).getText().toString();
        assertTrue(texts, texts.contains("情绪节律：下降期") && texts.contains(result.getJielvDetail(1, 2)));
        assertTrue(texts, texts.contains("智力节律") && texts.contains("体力节律"));
    }

    @Test
    public void localBiorhythmCountsTheDaysSinceBirthAsTheServerDoes() throws Exception {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(1990, Calendar.MAY, 20);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(2024, Calendar.JUNE, 1);
        BodyTestMainJson[] computed = new BodyTestMainJson[1];
        ((BodyTestService) TestModule.getInstance().getModelClient()).computeBodyTest(birth, month, new ResultUICallback<BodyTestMainJson>() {
            @Override
            public void onNext(BodyTestMainJson json) {
                computed[0] = json;
            }
        });
        waitFor("computed month", () -> computed[0] != null);

        JsonArray served = post(server, "bodylife", "birthday=1990-5-20&searchdata=2024-6-1").getAsJsonObject("content").getAsJsonArray("list");
        assertEquals(served.size(), computed[0].getList().size());
        for (int i = 0; i < served.size(); i++) {
            BodyTestJson day = computed[0].getList().get(i);
            int[] local = {day.getPower(), day.getPassion(), day.getIntelligence()};
            int[] remote = {served.get(i).getAsJsonObject().get("power").getAsInt(),
                    served.get(i).getAsJsonObject().get("passion").getAsInt(),
                    served.get(i).getAsJsonObject().get("intelligence").getAsInt()};
            assertEquals("day " + (i + 1), Arrays.toString(remote), Arrays.toString(local));
        }
    }

    @Test
    public void rulerFetchesItsFontFromTheServerThenShowsTheReadings() {
        LubanActivity first = open(null, RouterUrl.get().ACTIVITY_LUBAN_RULER, null);
        waitForToast("字体加载完成");
        assertNotNull(RulerUtil.getTypeface(first));
        LubanActivity ruler = started(first);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(first.isFinishing());

        RulerView view = ruler.findViewById(com.jaldalin.module.ruler.R.id.ruler_view);
        waitFor("ruler data", () -> view.getLubans().size() == 2);
        float pxPerCm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10, ruler.getResources().getDisplayMetrics());
        tap(view, view.getPaddingLeft() + 10 * pxPerCm);
        TextView detail = ruler.findViewById(com.jaldalin.module.ruler.R.id.ruler_detail_tv);
        assertEquals("10.0厘米\n鲁班尺：病（凶）孤寡，孤独无依\n丁兰尺：旺（吉）进宝，招财进宝", detail.getText().toString());
    }

    @Test
    public void answerBookOpensToOneOfItsAnswersAndAsksAgain() {
        AnswerBookActivity book = open(null, RouterUrl.get().ACTIVITY_ANSWER_BOOK, null);
        click(book, R.id.answer_book_start);
        click(book, R.id.answer_book_open);
        String answer = ((TextView) book.findViewById(R.id.answer_book_answer)).getText().toString();
        assertTrue(answer, Arrays.asList(book.getResources().getStringArray(R.array.answer_book_answers)).contains(answer));
        click(book, R.id.answer_book_again);
        assertNotNull(book.findViewById(R.id.answer_book_open));
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapDay(BodyTestLineView chart, int day, int count) {
        float axis = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, chart.getResources().getDisplayMetrics()) * 2.5f;
        float itemWidth = (chart.getWidth() - axis - chart.getPaddingRight()) / (count - 1);
        tap(chart, axis + day * itemWidth);
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
