package com.tallalio.status.tamtrang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The quote of extra "stt" drawn on a plain picture; Save writes it as a JPEG into DefaultFolderName.
 */
public class MainQuotesPic extends Activity implements View.OnClickListener {
	public static String DefaultFolderName = MainApplication.DefaultFolderName;

	private static final int SIZE = 640;
	private static final int TEXT_SIZE = 36;
	Bitmap bitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_quotes_pic);

		bitmap = drawQuote(getIntent().getStringExtra("stt"));
		((ImageView) findViewById(R.id.image_quote)).setImageBitmap(bitmap);
		findViewById(R.id.button_save).setOnClickListener(this);
	}

	private Bitmap drawQuote(String quote) {
		Bitmap picture = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.parseColor("#FF3F51B5"));

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(TEXT_SIZE);
		paint.setTextAlign(Paint.Align.CENTER);

		// The lines stand centred, one text height and a half apart.
		String[] lines = ConfigApp.getLineText(quote).split("\n");
		float lineHeight = TEXT_SIZE * 1.5f;
		float y = (SIZE - lines.length * lineHeight) / 2 + TEXT_SIZE;
		for (String line : lines) {
			canvas.drawText(line, SIZE / 2, y, paint);
			y += lineHeight;
		}
		return picture;
	}

	/**
	 * Save: the file is named by the time it is saved, so that the names sort as the photos were made.
	 */
	@Override
	public void onClick(View v) {
		File folder = new File(Environment.getExternalStorageDirectory().getPath() + DefaultFolderName);
		folder.mkdirs();
		File file = new File(folder, System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			Toast.makeText(this, file.getName(), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
