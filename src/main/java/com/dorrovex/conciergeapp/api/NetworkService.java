/*
 * Tracks device connectivity by registering itself as a receiver for connectivity-change
 * broadcasts while listeners are monitoring. One instance is shared through Instance, which keeps
 * the first Context it receives. onStartMonitor and onStopMonitor keep a per-listener count and
 * register or unregister the receiver. While bound, onReceive recomputes the network type and
 * online state and stores them in the static fields only when either has changed.
 */
package com.dorrovex.conciergeapp.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.HashMap;
import java.util.Map;

public class NetworkService extends BroadcastReceiver 
{
	/**
	 * Last observed state, shared statically; unknown until a broadcast arrives while bound.
	 */
	protected static NetworkState networkState = NetworkState.NETWORK_UNKNOWN;
	protected static NetworkType networkType = NetworkType.NETWORK_UNKNOWN;
	
	private boolean mIsBound = false;
	private Context mCtx;
	private Map<NetworkServiceListener, Integer> mCBList = new HashMap<NetworkServiceListener, Integer>();
    private static NetworkService _inst = null;
    private NetworkService(Context ctx) {
        super();
        mCtx = ctx;
    }

    /**
     * Later calls return the existing instance and ignore their ctx argument.
     */
    public static NetworkService Instance(Context ctx) {
        if (_inst==null) _inst = new NetworkService(ctx);
        return _inst;
    }
	public static enum NetworkState { NETWORK_UNKNOWN, NETWORK_OFFLINE, NETWORK_ONLINE, NETWORK_ADDRESS_CHANGED };

	public static enum NetworkType { NETWORK_LAN, NETWORK_WWAN, NETWORK_UNKNOWN };
	
	/**
	 * Online if the Wi-Fi or mobile network is connected or connecting; a missing
	 * ConnectivityManager counts as offline.
	 */
	public synchronized boolean isOnline()
	{
	    ConnectivityManager cm = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;

	    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    if (info != null && info.isConnectedOrConnecting())
	        return true;
	    
	    info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    if (info != null && info.isConnectedOrConnecting())
	        return true;

	    return false;
	}
	/**
	 * Declares no methods; listeners serve only as keys in the monitor count map.
	 */
	public interface NetworkServiceListener {
	}
		
	/**
	 * Maps mobile variants and WiMAX to WWAN and Wi-Fi to LAN; any other type is logged and, like
	 * having no active network, reported as unknown.
	 */
	private NetworkType getNetworkIface()
	{
	    ConnectivityManager cm = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();

	    if (networkInfo != null) 
	    {
	        switch (networkInfo.getType())
	        {
	        case ConnectivityManager.TYPE_MOBILE:
	        case ConnectivityManager.TYPE_MOBILE_DUN:
	        case ConnectivityManager.TYPE_MOBILE_HIPRI:
	        case ConnectivityManager.TYPE_MOBILE_MMS:
	        case ConnectivityManager.TYPE_MOBILE_SUPL:
	        case ConnectivityManager.TYPE_WIMAX:
	            return NetworkType.NETWORK_WWAN;
	        case ConnectivityManager.TYPE_WIFI:
	            return NetworkType.NETWORK_LAN;
	        default:
	        	LiftLog.w("Unhandled network type " + networkInfo.getType());
	        }
	    }

	    return NetworkType.NETWORK_UNKNOWN;
	}

	/**
	 * The count starts at 0 for a new listener and rises by one on each later call, so two starts
	 * leave 1. registerReceiver runs on every call, and a thrown exception is ignored.
	 */
	public void onStartMonitor(NetworkServiceListener cb)
	{
    	mIsBound = true;
		Integer current = mCBList.get(cb);
		int count = 0;
		if (current != null)
			count = current.intValue() + 1;

		mCBList.put(cb, count);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Intent intent = null;
        try {
	        intent = mCtx.registerReceiver(this, filter);
	        if (intent == null)
	        	LiftLog.e("No network service to bind too!");
        } catch (Exception ex) {}
		
	}

	/**
	 * Unregisters the receiver once no listeners remain. An unregister failure is only
	 * logged.
	 */
	public void onStopMonitor(NetworkServiceListener cb)
	{
		Integer current = mCBList.get(cb);
		int count = -1;
		if (current != null)
			count = current.intValue() - 1;

		// A negative result removes the entry. After one start (count 0) a stop gives -1 and
		// removes it; after two starts the first stop leaves 0. An unknown listener is simply
		// absent.
		if (count < 0) {
			mCBList.remove(cb);
		} else {
			mCBList.put(cb, count);
		}
		// The receiver is unregistered only once no listener entries remain.
		if (!mCBList.isEmpty())
			return;
		mIsBound = false;
		try {
			mCtx.unregisterReceiver(this);
		} catch (Throwable e) {
			LiftLog.e("onStopMonitor fail");
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts arriving after monitoring stopped are ignored.
		if (!mIsBound) {
			return;
		}
	
		NetworkType netType = getNetworkIface();
		NetworkState netState = NetworkState.NETWORK_OFFLINE;
		if (isOnline()) {
			LiftLog.d("Network is online.");
			netState = NetworkState.NETWORK_ONLINE;
		}
	
		// An unchanged type and state mean this change was already recorded.
		if (netType == networkType && netState == networkState) {
			LiftLog.v("Ignoring signal - already consumed.");
			return;
		}
	
		networkType = netType;
		networkState = netState;
	}

}
