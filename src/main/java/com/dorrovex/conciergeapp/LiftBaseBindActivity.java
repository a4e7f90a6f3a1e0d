package com.dorrovex.conciergeapp;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.ui.dlg.ProgressDialog;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Base of the activities that talk to the API service. BindToService starts and binds
 * LiftApiServer; once connected mServer is set and onBind runs on the main thread. The binding is
 * released in onDestroy. It also holds the shared progress dialog and the camera and permission
 * helpers.
 */
public abstract class LiftBaseBindActivity extends AppCompatActivity {

    /**
     * Null until the service is connected, and again after it disconnects or the activity is
     * destroyed.
     */
    protected LiftApiServer mServer;

    private boolean mBound = false;
    private ProgressDialog mProgressDialog;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service runs in this process, so the binder is its LocalBinder. Any other
            // binder falls back to the running instance, if there is one.
            if (service instanceof LiftApiServer.LocalBinder) {
                mServer = ((LiftApiServer.LocalBinder) service).getService();
            } else {
                mServer = LiftApiServer.Instance();
            }
            if (mServer != null) {
                onBind();
            } else {
                LiftLog.e("LiftApiServer not available");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServer = null;
        }
    };

    /**
     * The service is started as well as bound, so it keeps running (START_STICKY) for the screens
     * that reach it through LiftApiServer.Instance() after this activity is gone.
     */
    protected void BindToService() {
        Intent intent = new Intent(this, LiftApiServer.class);
        try {
            startService(intent);
        } catch (Exception e) {
            // Starting may be refused while the app is in the background; binding still works.
            LiftLog.e("Start LiftApiServer failed", e);
        }
        mBound = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called on the main thread each time the service is connected; mServer is set by then.
     */
    protected void onBind() {
    }

    @Override
    protected void onDestroy() {
        if (mBound) {
            try {
                unbindService(mConnection);
            } catch (IllegalArgumentException ignored) {
            }
            mBound = false;
        }
        mServer = null;
        hideProgressDialog();
        super.onDestroy();
    }

    protected boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Shows and hides are counted by ProgressDialog; calls from another thread are moved to the
     * main thread.
     */
    protected void showProgressDialog() {
        if (!isMainThread()) {
            runOnUiThread(this::showProgressDialog);
            return;
        }
        if (isFinishing())
            return;
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(this);
        mProgressDialog.showProgressDialog();
    }

    protected void hideProgressDialog() {
        if (!isMainThread()) {
            runOnUiThread(this::hideProgressDialog);
            return;
        }
        if (mProgressDialog != null)
            mProgressDialog.hideProgressDialog();
    }

    /**
     * Opens the camera with request code 2. No output uri is given, so the camera returns a
     * thumbnail in the "data" extra, which is what LiftLoginActivity reads. Subclasses that need
     * the full picture (LiftWorkoutActivity) override this with a FileProvider uri.
     */
    protected void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(takePictureIntent, 2);
        } catch (ActivityNotFoundException e) {
            LiftLog.e("No camera app", e);
        }
    }

    /**
     * Below API 23, or with a null context or array, this reports granted. One denied permission
     * is enough to return false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
