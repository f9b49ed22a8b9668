package com.tallalio.status.tamtrang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

/**
 * Opens the newest photo: the last file by name, as MainQuotesPic names them by the time they are saved.
 */
public class MainReview extends Activity{

    File[] allFiles;
    String SCAN_PATH;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		 super.onCreate(savedInstanceState);

        File f = new File(Environment.getExternalStorageDirectory().getPath() + MainQuotesPic.DefaultFolderName);


           allFiles = f.listFiles();

        // listFiles gives null when the folder is missing or unreadable; a toast shows and the
        // activity stays open.
        if (allFiles == null || allFiles.length == 0){
            Toast.makeText(getApplicationContext(), getString(R.string.str_nophoto), Toast.LENGTH_SHORT).show();
        }else{
            Arrays.sort(allFiles);
            // finish() runs before the scan completes; the scanner holds the application's context,
            // which outlives this activity, and the viewer starts later from onScanCompleted.
            new SingleMediaScanner(getApplicationContext(), allFiles[allFiles.length-1]);
            finish();
        }
	}
	
	 public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	        private MediaScannerConnection mMs;
	        private File mFile;
	        public SingleMediaScanner(Context context, File f) {
	            mFile = f;
	            mMs = new MediaScannerConnection(context, this);
	            mMs.connect();
	        }
	        /**
	         * The scan can only be requested once the connection is up.
	         */
	        public void onMediaScannerConnected() {
	            mMs.scanFile(mFile.getAbsolutePath(), null);
	        }
	        /**
	         * uri is the media-store entry for the scanned file and is null if the scan failed; then no
	         * viewer is started.
	         */
	        public void onScanCompleted(String path, Uri uri) {
	             Intent intent = new Intent(Intent.ACTION_VIEW);  // android media scanner으로해서 빼는 루틴
	             intent.setData(uri);
	             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             if (uri != null) {
	                 getApplicationContext().startActivity(intent);
	             }
	             mMs.disconnect();
	        }
	    }
	
}
