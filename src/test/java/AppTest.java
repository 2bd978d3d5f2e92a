/*
 * Robolectric tests that run the app against ApiServer on the default API_URL. They check splash
 * routing, visit storage and refresh, device-token sending and the landscape lecture title.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.*;
import com.udemy.android.*;
import com.udemy.android.lecture.*;
import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  static final String KEY = "com.udemy.android.sa.cncProgrammingForBeg.";
  final UdemyApplication app = UdemyApplication.getInstance();
  final SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

  @BeforeClass
  public static void startApi() throws Exception {
    ApiServer.main(new String[0]);
  }

  /**
   * Up to 99 rounds, each with a 50 ms real sleep for HTTP threads plus 99 ms of main-looper time.
   * The splash's 1500 ms delay fires by round 16.
   */
  static void await(BooleanSupplier done) throws Exception {
    for (int i = 0; i < 99 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(99));
    }
    assertTrue(done.getAsBoolean());
  }

  String pref(String key) {
    return prefs.getString(KEY + key, null);
  }

  @Test
  public void splashOpensLoginOrRestoresUser() throws Exception {
    // With no token pref yet, Login is expected; then t1 is stored, and the second splash should
    // restore the user and open Main.
    for (String next : new String[] {"Login", "Main"}) {
      SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
      await(splash::isFinishing);
      assertTrue(shadowOf(splash).getNextStartedActivity().getComponent().getClassName().endsWith(next));
      prefs.edit().putString(KEY + "user.bearer_token", "t1").commit();
    }
    // ApiServer numbers tokens from 1 by first use, so t1 gives id 1.
    assertEquals(1, (long) UdemyApplication.getCurrentUser(app).getId());
  }

  @Test
  public void visitIsKeptAndRefreshed() throws Exception {
    await(() -> pref("country") != null);
    String visitor = pref("visitor");
    prefs.edit().clear().commit();
    // Clearing prefs and then advancing 30 minutes fires the visit refresh. ApiServer echoes
    // X-Visitor-Token, so the same visitor should be stored again.
    shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(30));
    await(() -> visitor.equals(pref("visitor")));
  }

  @Test
  public void deviceTokenIsSavedAndSent() throws Exception {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures ApiServer's printed path and decoded request body, where the sent device event
    // should appear.
    System.setOut(new PrintStream(printed, true));
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "tok"));
    await(() -> printed.toString().contains("\"android\":\"15\",\"deviceToken\":\"tok\""));
    assertEquals("tok", pref("device_token"));
  }

  @Test
  public void lectureTapShowsTitleInLandscape() {
    RuntimeEnvironment.setQualifiers("land");
    for (LectureFragment lecture : new LectureFragment[] {new ArticleLectureFragment(), new PDFLectureFragment(),
        new VideoLectureFragment(), new VideoMashupLectureFragment()}) {
      Robolectric.setupActivity(SplashActivity.Main.class).getFragmentManager().beginTransaction()
          .add(android.R.id.content, lecture).commitNow();
      assertEquals(View.GONE, lecture.mLectureActionBarBg.getVisibility());
      // Child 0 is the lecture view. Both an ACTION_UP touch and a click are sent, so touch and
      // click listeners are each exercised.
      View view = ((ViewGroup) lecture.getView()).getChildAt(0);
      view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
      view.performClick();
      assertEquals(View.VISIBLE, lecture.mLectureActionBarBg.getVisibility());
    }
  }
}
