package com.ixrivik.lib.mushaf.simple;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/*
 * The start: runs Main in Robolectric as Android's launcher does,
 * then writes a picture of its screen to target/main.png and prints the page shown.
 * mvn -q test -Dtest=Start
 */

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start	{

	@Test
	public void start() throws Exception	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ShadowLooper.idleMainLooper();

		View screen = main.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target/main.png");
		try (FileOutputStream out = new FileOutputStream(file))	{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		TextView pageNum = (TextView) main.findViewById(ViewIds.description_textView_pageNum);
		System.out.println("Main shows page " + MushafNavigator.getCurrentPage()
				+ " (page label: '" + pageNum.getText() + "'); picture: " + file.getAbsolutePath());
	}

}
