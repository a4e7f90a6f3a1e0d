package com.dorrovex.conciergeapp.api;

/**
 * Class to return data from HTTP call
 */
public class LiftHttpDataRet {
	/**
	 * Public fields start as 0, null and null until set.
	 */
	public int statusCode;
	public String mStrData;
	public LiftErrorCode mResult;
}
