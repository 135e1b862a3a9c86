package smoke;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
  public static class A extends AppCompatActivity {
    @Override protected void onCreate(Bundle b) { super.onCreate(b); setContentView(new FloatingActionButton(this)); }
  }
  @Test public void runs() {
    A a = Robolectric.buildActivity(A.class).setup().get();
    assertNotNull(a);
    assertEquals("Dortelio", a.getString(au.com.dortelio.R.string.app_name));
  }
}
