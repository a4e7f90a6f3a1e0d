/*
 * Sends JSON and image requests over HttpURLConnection and turns each response into a
 * LiftHttpDataRet holding a status code, a result code and the body as a string. A public request
 * method first builds a configured connection with one of the connection builders. It then applies
 * the caller's headers, then cookies from a CookieManager, writes any body, reads the status,
 * picks the body or error stream and hands it to the success or error reader. Every request stores
 * its connection in the shared connRequest field and disconnects it in finally. Header maps built
 * from LLStorage supply the bearer token, club and user agent.
 */
package com.dorrovex.conciergeapp.api;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * AsyncTask declares doInBackground abstract and this class does not implement it, so each
 * subclass supplies it. The request methods here block until the server answers or a 120-second
 * timeout passes.
 */
public abstract class LApiBase extends AsyncTask<Object, Void, Boolean> {

    /**
     * This is 120 seconds, used as both the connect and read timeout for GET, DELETE, POST, PUT
     * and multipart requests, and for the image and video downloads.
     */
    static final int HOST_REACH_TIMEOUT = 1000*120;
    /**
     * Header names and the JSON media type, shared by the connection builders and the header-map
     * helpers below.
     */
    public final static String kApplicationJson = "application/json";
    public final static String kAuthToken = "Authorization";
    public final static String kClub = "Club";
    public final static String kUserAgent = "User-Agent";
    public final static String kConnection = "Connection";
    public final static String kCookie = "Cookie";
    public final static String kAccept = "Accept";
    public static final String kContentType = "Content-Type";

    /**
     * mCtx is kept from the constructor. mLS supplies the web token and club read by the token
     * header helpers, so those helpers need a non-null storage.
     */
    protected LiftApiServer mCtx;
    protected LLStorage mLS;

    /**
     * Starts null; while it stays null, the overloads that pass this field send no Cookie header.
     */
    protected CookieManager ccmCookieManager = null;

    /**
     * Holds the connection of the latest request. It is overwritten at the start of each request
     * and not cleared after disconnect, so it keeps referring to the last request until the next
     * one starts.
     */
    protected HttpURLConnection connRequest = null;

    public LApiBase(LiftApiServer activity, LLStorage ls)
    {
        mCtx = activity;
        mLS = ls;
    }

    /**
     * Turns a non-200 response into text; mResult and statusCode are left as the caller set them.
     * When no bytes arrive, mStrData becomes a status message instead: a 404 with no error stream
     * gives "HTTP error: 404".
     */
    protected void handleHttpResponseError(InputStream content, LiftHttpDataRet ret, int iBuffSize)
            throws IllegalStateException, IOException {
        LiftLog.v("handleHttpResponseError call.");
        byte[] data = new byte[iBuffSize];
        int n = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // The whole error body is read in chunks of at most iBuffSize bytes; a null stream is
        // treated as an empty body. The bytes are decoded with the platform default charset.
        while (content != null && (n = content.read(data, 0, data.length)) > 0) {
            bos.write(data, 0, n);
        }
        int iDataError=bos.size();
        if(iDataError>0) {
            LiftLog.v("handleHttpResponseError call. - 1 %d",iDataError);
            ret.mStrData = bos.toString();
        }else{
            iDataError=ret.statusCode;
            LiftLog.v("handleHttpResponseError call. - 2 %d",iDataError);
            ret.mStrData = "HTTP error: " + ret.statusCode;
        }
    }

    /**
     * Reads a 200 body line by line and appends the lines with their terminators removed, so a
     * body of the two lines "{" and "}" comes back as "{}". The reader uses the platform default
     * charset and the caller's iBuffSize as its buffer size.
     */
    private void handleHttpResponseSuccess(InputStream is, LiftHttpDataRet ret, int iBuffSize)
            throws IOException {
        LiftLog.v("handleHttpResponseSuccess call.");
        // mStrData starts empty, so a 200 with no body yields an empty string rather than null.
        ret.mStrData = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(is),iBuffSize);
        String line;
        while ((line = reader.readLine()) != null) {
            ret.mStrData += line;
        }
    }

    /**
     * Shorter overloads send a DELETE through the full method using the instance cookie manager;
     * this one sends no body and no extra headers.
     */
    protected LiftHttpDataRet getDeleteFromServer(String strURL)
    {
        return getDeleteFromServer(strURL, null, ccmCookieManager, null);
    }
    public LiftHttpDataRet getDeleteFromServer(String strURL, String strContent, Map<String,String> headers)
    {
        return getDeleteFromServer(strURL, strContent, ccmCookieManager, headers);
    }

    /**
     * Sends a DELETE, optionally with a JSON body streamed in chunks. A null connection returns
     * null rather than a result object; the finally block still runs but has nothing to
     * disconnect. SUCCESS in mResult only means a status line came back, whatever the status, so
     * callers read statusCode to tell 200 from other codes.
     */
    protected LiftHttpDataRet getDeleteFromServer(String strURL, String strContent, CookieManager cm, Map<String,String> headers)
    {
        LiftLog.i("getDataFromServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

        try {
            connRequest = getHttpDeleteRequest(strURL);
            if (connRequest == null){
                return null;
            }
            // Caller headers go on before the cookie step. Because setRequestProperty overwrites
            // an existing key, a Cookie entry in the map is replaced whenever the cookie store has
            // cookies.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (cm != null){
                CookieStore cs = cm.getCookieStore();
                if (cs != null){
                    // Cookie String
                    if (cs.getCookies().size()>0) {
                        // Each stored cookie is turned into its string form and joined with ";".
                        // Two cookies whose string forms are a=1 and b=2 give the header a=1;b=2.
                        connRequest.setRequestProperty("Cookie",
                                TextUtils.join(";",  cs.getCookies()));
                    }
                }
            }
            // writeStream closes the output stream, which ends the chunked body. This has to
            // happen before getResponseCode, which waits for the reply.
            if (strContent != null) {
                OutputStream os = new BufferedOutputStream(connRequest.getOutputStream());
                writeStream(os, strContent);
            }

            ret.statusCode = connRequest.getResponseCode();
            // Use error stream if we get an error code while connecting
            InputStream is = getRightStream(ret.statusCode, connRequest);

            // Only exactly 200 goes to the success reader. Other 2xx and 3xx codes read the normal
            // input stream but still pass through the error reader, so a 201 with an empty body
            // yields "HTTP error: 201".
            if (ret.statusCode != HttpURLConnection.HTTP_OK) {
                handleHttpResponseError(is, ret,1024);
            }else{
                handleHttpResponseSuccess(is, ret,8*1024);
            }
            ret.mResult = LiftErrorCode.SUCCESS;
        } catch (UnsupportedEncodingException e) {
            LiftLog.e("UnsupportedEncodingException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
        } catch (IOException e) {
            // Any other I/O failure, including a refused connection or a timeout after 120
            // seconds, is reported as 404 with SERVER_NOT_REACHABLE and the exception message,
            // which may be null.
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
        } catch (Throwable t) {
            // This also catches runtime failures and reports them as 500 with ERROR.
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
        } finally {
            // Disconnect runs on every exit, including the early null return; connRequest itself
            // keeps its reference afterwards.
            if (connRequest != null) {
                connRequest.disconnect();
            }
        }

        return ret;
    }

    /**
     * Shorter GET overloads, with the instance cookie manager and either no extra headers or the
     * given ones.
     */
    protected LiftHttpDataRet getDataFromServer(String strURL)
    {
        return getDataFromServer(strURL, ccmCookieManager, null);
    }
    public LiftHttpDataRet getDataFromServer(String strURL, Map<String,String> headers)
    {
        return getDataFromServer(strURL, ccmCookieManager, headers);
    }

    /**
     * Sends a GET with no body. Apart from that, it follows the same header, cookie, stream and
     * error mapping as the DELETE path.
     */
    public LiftHttpDataRet getDataFromServer(String strURL, CookieManager cm, Map<String,String> headers)
    {
        LiftLog.i("getDataFromServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

        try {
            connRequest = getHttpGetRequest(strURL);
            if (connRequest == null){
                return null;
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (cm != null){
                CookieStore cs = cm.getCookieStore();
                if (cs != null){
                    // Cookie String
                    if (cs.getCookies().size()>0) {
                        connRequest.setRequestProperty("Cookie",
                                TextUtils.join(";",  cs.getCookies()));
                    }
                }
            }

            // getResponseCode performs the connect and reads the status line. A host that cannot
            // be reached throws IOException here and ends up as 404 SERVER_NOT_REACHABLE.
            ret.statusCode = connRequest.getResponseCode();
            // Use error stream if we get an error code while connecting
            InputStream is = getRightStream(ret.statusCode, connRequest);

            if (ret.statusCode != HttpURLConnection.HTTP_OK) {
                handleHttpResponseError(is, ret,1024);
            }else{
                handleHttpResponseSuccess(is, ret,8*1024);
            }
            ret.mResult = LiftErrorCode.SUCCESS;
        } catch (UnsupportedEncodingException e) {
            LiftLog.e("UnsupportedEncodingException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
        } catch (IOException e) {
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
        } catch (Throwable t) {
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
        } finally {
            if (connRequest != null) {
                connRequest.disconnect();
            }
        }

        return ret;
    }

    /**
     * Codes 200 to 399 read the normal body; 4xx, 5xx and anything below 200 read the error
     * stream. getErrorStream can return null when there is no error body. The error handler then
     * treats it as an empty body.
     */
    private InputStream getRightStream(int istatusCode, HttpURLConnection mConnRequest) throws IOException {

        if(istatusCode>=HttpURLConnection.HTTP_OK && istatusCode< HttpURLConnection.HTTP_BAD_REQUEST)
        {
            return mConnRequest.getInputStream();
        }

        return mConnRequest.getErrorStream();
    }

    /**
     * No method is set here, so the request goes out as GET, with HOST_REACH_TIMEOUT as its
     * connect and read timeout.
     */
    public HttpURLConnection getHttpGetRequest(String strURL)
            throws IOException {
        // A malformed URL string throws MalformedURLException here. In getDataFromServer and
        // getDeleteFromServer this lands in the IOException handler and becomes 404
        // SERVER_NOT_REACHABLE, since those paths have no separate handler for it.
        URL urlValue = new URL(strURL);
        HttpURLConnection mConnRequest = (HttpURLConnection) urlValue.openConnection();

        // Setting the parsing as the content-type
        if(mConnRequest!=null){
            mConnRequest.setReadTimeout(HOST_REACH_TIMEOUT);
            mConnRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
            // The JSON Content-Type goes on the GET too. Caller headers applied later with the
            // same key replace it.
            mConnRequest.setRequestProperty("Content-Type","application/json");
            mConnRequest.setRequestProperty("User-Agent", LLStorage.getUserAgent());
        }


        return mConnRequest;
    }

    /**
     * Like the GET builder, but it switches the method to DELETE and enables output so the delete
     * path can send a body. A chunk length of 0 lets HttpURLConnection use its default chunk size,
     * so no Content-Length is needed.
     */
    private HttpURLConnection getHttpDeleteRequest(String strURL)
            throws IOException {
        URL urlValue = new URL(strURL);
        HttpURLConnection mConnRequest = (HttpURLConnection) urlValue.openConnection();
        if(mConnRequest!=null)
        {
            mConnRequest.setReadTimeout(HOST_REACH_TIMEOUT);
            mConnRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
            mConnRequest.setRequestMethod("DELETE");
            mConnRequest.setDoInput(true);
            mConnRequest.setDoOutput(true);
            mConnRequest.setChunkedStreamingMode(0);

            // Setting the parsing as the content-type
            mConnRequest.setRequestProperty(kContentType,kApplicationJson);
            mConnRequest.setRequestProperty(kUserAgent, LLStorage.getUserAgent());
        }

        return mConnRequest;
    }

    /**
     * Builds a POST connection for JSON. It streams the body in chunks of the default size, asks
     * for a JSON reply through Accept, and sets the user agent from LLStorage. Nothing goes out
     * until the caller writes the body or asks for the response code.
     */
    public HttpURLConnection getOpenPost(URL aUrl) throws IOException {
        HttpURLConnection mConnRequest = (HttpURLConnection) aUrl.openConnection();
        mConnRequest.setReadTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setRequestMethod("POST");
        mConnRequest.setDoInput(true);
        mConnRequest.setDoOutput(true);
        mConnRequest.setChunkedStreamingMode(0);

        // Setting the parsing as the content-type
        mConnRequest.setRequestProperty(kContentType,
                kApplicationJson);
        mConnRequest.setRequestProperty("Accept",kApplicationJson);
        mConnRequest.setRequestProperty(kContentType,
                kApplicationJson);
        mConnRequest.setRequestProperty(kUserAgent, LLStorage.getUserAgent());

        return mConnRequest;
    }

    /**
     * Same as the POST builder, with the method set to PUT. The JSON Content-Type and Accept set
     * here stay unless caller headers replace them, which lets the token-and-club map leave them
     * out.
     */
    public HttpURLConnection getOpenPut(URL aUrl) throws IOException {
        HttpURLConnection mConnRequest = (HttpURLConnection) aUrl.openConnection();
        mConnRequest.setReadTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setRequestMethod("PUT");
        mConnRequest.setDoInput(true);
        mConnRequest.setDoOutput(true);
        mConnRequest.setChunkedStreamingMode(0);

        // Setting the parsing as the content-type
        mConnRequest.setRequestProperty(kAccept,
                kApplicationJson);
        mConnRequest.setRequestProperty(kContentType,
                kApplicationJson);
        mConnRequest.setRequestProperty(kUserAgent, LLStorage.getUserAgent());

        return mConnRequest;
    }

    /**
     * Multipart POST builder. Unlike the JSON builders, it sets no Content-Type and no chunked
     * mode; caches are off and the connection asks for keep-alive.
     */
    public HttpURLConnection getMultiPartsPost(URL aUrl) throws IOException {
        HttpURLConnection mConnRequest = (HttpURLConnection) aUrl.openConnection();
        mConnRequest.setReadTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
        mConnRequest.setDoInput(true);
        mConnRequest.setDoOutput(true);
        mConnRequest.setUseCaches(false);
        mConnRequest.setRequestMethod("POST");
        mConnRequest.setRequestProperty(kConnection, "Keep-Alive");
        mConnRequest.setRequestProperty(kUserAgent, LLStorage.getUserAgent());

        return mConnRequest;
    }

    /**
     * Unauthenticated POST that sends only the user agent and JSON Content-Type from
     * getOpenHeader.
     */
    public LiftHttpDataRet postOpenToServer(String strURL, String strContent)
    {
        return postOpenToServer(strURL, strContent, getOpenHeader());
    }

    /**
     * POST without any cookie step, so only the given headers and those from getOpenPost go out. A
     * malformed URL maps to 400 ERROR here, unlike the GET and DELETE paths, where it falls under
     * IOException.
     */
    public LiftHttpDataRet postOpenToServer(String strURL, String strContent, Map<String,String> headers)
    {
        LiftLog.i("postDataToServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

        try {
            connRequest = getOpenPost(new URL(strURL));
            if (connRequest == null){
                return null;
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (strContent != null) {
                OutputStream os = new BufferedOutputStream(connRequest.getOutputStream());
                writeStream(os,strContent);
            }
            ret.statusCode = connRequest.getResponseCode();

            // Use error stream if we get an error code while connecting
            InputStream is = getRightStream(ret.statusCode, connRequest);

            if (ret.statusCode != HttpURLConnection.HTTP_OK) {
                handleHttpResponseError(is, ret,1024);
            }else{
                handleHttpResponseSuccess(is, ret,8*1024);
            }
            ret.mResult = LiftErrorCode.SUCCESS;
        } catch (MalformedURLException e) {
            LiftLog.e("ClientProtocolException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
        }  catch (IOException e) {
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
        } catch (Throwable t) {
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
        } finally {
            if (connRequest != null) {
                connRequest.disconnect();
            }
        }

        return ret;
    }

    /**
     * Default PUT whose header map holds only Authorization and Club; getOpenPut already sets
     * Accept, Content-Type and User-Agent.
     */
    public LiftHttpDataRet putDataToServer(String strURL, String strContent)
    {
        return putDataToServer(strURL, strContent, ccmCookieManager, getTokenAndClubHeader());
    }
    public LiftHttpDataRet putDataToServer(String strURL, String strContent, Map<String,String> headers)
    {
        return putDataToServer(strURL, strContent, ccmCookieManager, headers);
    }

    /**
     * PUT counterpart of the cookie-aware POST, with the same header, cookie, body and status
     * handling. getOpenPut supplies the method and the JSON headers.
     */
    public LiftHttpDataRet putDataToServer(String strURL, String strContent, CookieManager cm, Map<String,String> headers)
    {
        LiftLog.i("postDataToServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

        try {
            connRequest = getOpenPut(new URL(strURL));
            if (connRequest == null){
                return null;
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (cm != null){
                CookieStore cs = cm.getCookieStore();
                if (cs != null){
                    // Cookie String
                    if (cs.getCookies().size()>0) {
                        connRequest.setRequestProperty("Cookie",
                                TextUtils.join(";",  cs.getCookies()));
                    }
                }
            }
            if (strContent != null) {
                OutputStream os = new BufferedOutputStream(connRequest.getOutputStream());
                writeStream(os,strContent);
            }
            ret.statusCode = connRequest.getResponseCode();

            // Use error stream if we get an error code while connecting
            InputStream is = getRightStream(ret.statusCode, connRequest);

            if (ret.statusCode != HttpURLConnection.HTTP_OK) {
                handleHttpResponseError(is, ret,1024);
            }else{
                handleHttpResponseSuccess(is, ret,8*1024);
            }
            ret.mResult = LiftErrorCode.SUCCESS;
        } catch (MalformedURLException e) {
            LiftLog.e("ClientProtocolException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
        } catch (IOException e) {
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
        } catch (Throwable t) {
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
        } finally {
            if (connRequest != null) {
                connRequest.disconnect();
            }
        }

        return ret;
    }

    public LiftHttpDataRet postDataToServer(String strURL, String strContent, Map<String,String> headers)
    {
        return postDataToServer(strURL, strContent, ccmCookieManager, headers);
    }

    /**
     * JSON POST with cookies: caller headers first, then cookies, then the UTF-8 body. A null
     * strContent skips the write step, and the request goes out when getResponseCode runs.
     */
    public LiftHttpDataRet postDataToServer(String strURL, String strContent, CookieManager cm, Map<String,String> headers) {
        LiftLog.i("postDataToServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

		try {
			connRequest = getOpenPost(new URL(strURL));
            if (connRequest == null){
                return null;
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (cm != null){
                CookieStore cs = cm.getCookieStore();
                if (cs != null){
                    // Cookie String
                    if (cs.getCookies().size()>0) {
                        connRequest.setRequestProperty("Cookie",
                                TextUtils.join(";",  cs.getCookies()));
                    }
                }
            }
            if (strContent != null) {
                OutputStream os = new BufferedOutputStream(connRequest.getOutputStream());
                writeStream(os,strContent);
			}
			ret.statusCode = connRequest.getResponseCode();

			// Use error stream if we get an error code while connecting
			InputStream is = getRightStream(ret.statusCode, connRequest);

			if (ret.statusCode != HttpURLConnection.HTTP_OK) {
				handleHttpResponseError(is, ret,1024);
			}else{
				handleHttpResponseSuccess(is, ret,8*1024);
			}
            ret.mResult = LiftErrorCode.SUCCESS;
		} catch (MalformedURLException e) {
            LiftLog.e("ClientProtocolException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
		} catch (IOException e) {
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
		} catch (Throwable t) {
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
		} finally {
            if (connRequest != null) {
				connRequest.disconnect();
			}
		}

		return ret;
	}

    public LiftHttpDataRet postDataToServer(String strURL, byte[] baSource, Map<String,String> headers)
    {
        return postDataToServer(strURL, baSource, ccmCookieManager, headers);
    }

    /**
     * Uploads raw bytes as a multipart POST, using the same cookie and header steps as the JSON
     * paths. The response is read and mapped the same way.
     */
    public LiftHttpDataRet postDataToServer(String strURL, byte[] baSource, CookieManager cm, Map<String,String> headers)
    {
        LiftLog.i("postDataToServer() called.");

        LiftHttpDataRet ret = new LiftHttpDataRet();

        try {
            connRequest = getMultiPartsPost(new URL(strURL));
            if (connRequest == null){
                return null;
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connRequest.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (cm != null){
                CookieStore cs = cm.getCookieStore();
                if (cs != null){
                    // Cookie String
                    if (cs.getCookies().size()>0) {
                        connRequest.setRequestProperty("Cookie",
                                TextUtils.join(";",  cs.getCookies()));
                    }
                }
            }

            // These form values are fixed, so every upload carries the same names whatever bytes
            // baSource holds. The map ends with three entries; the capacity of 2 is only a
            // starting size.
            Map<String, String> params = new HashMap<String, String>(2);
            params.put("photo", "photoname");

            params.put("file", "filename.jpg");

            params.put("fileName", "filename.jpg");

            // The bytes go under the field name "photo" with type image/jpeg. This call must
            // finish writing before getResponseCode reads the reply.
            MultipartHelper.SendPicture(connRequest,params,baSource,"photo","image/jpeg");

            ret.statusCode = connRequest.getResponseCode();

            // Use error stream if we get an error code while connecting
            InputStream is = getRightStream(ret.statusCode, connRequest);

            if (ret.statusCode != HttpURLConnection.HTTP_OK) {
                handleHttpResponseError(is, ret,1024);
            }else{
                handleHttpResponseSuccess(is, ret,8*1024);
            }
            ret.mResult = LiftErrorCode.SUCCESS;
        } catch (MalformedURLException e) {
            LiftLog.e("ClientProtocolException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = e.getMessage();
        } catch (IOException e) {
            LiftLog.e("IOException: ", e);
            ret.statusCode = HttpURLConnection.HTTP_NOT_FOUND;
            ret.mResult = LiftErrorCode.SERVER_NOT_REACHABLE;
            ret.mStrData = e.getMessage();
        } catch (Throwable t) {
            LiftLog.e("Throwable: ", t);
            ret.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            ret.mResult = LiftErrorCode.ERROR;
            ret.mStrData = t.getMessage();
        } finally {
            if (connRequest != null) {
                connRequest.disconnect();
            }
        }

        return ret;
    }

    /**
     * Encodes strContent as UTF-8 and closes the writer, which also closes the given stream, so
     * nothing more can be written to it. A character such as é is sent as two bytes.
     */
    public void writeStream(OutputStream outputStream, String strContent)
            throws IOException {

        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        writer.write(strContent);
        writer.flush();
        writer.close();
    }

    /**
     * Reads from the connection stored by the most recent request, which that request's finally
     * block has already disconnected. Returns null before any request has set connRequest.
     */
    protected String getResponsHeader(String strKey)
    {
        return (connRequest!=null)?connRequest.getHeaderField(strKey):null;
    }

    /**
     * Minimal headers for calls without a token: user agent and JSON Content-Type.
     */
    protected Map<String,String> getOpenHeader(){

        Map headers = new HashMap<>();
        headers.put(kUserAgent, LLStorage.getUserAgent());
        headers.put(kContentType, kApplicationJson);

        return headers;
    }

    /**
     * Bearer token plus user agent and JSON Content-Type. The token is read from mLS on each call,
     * so a token stored later is used by the next request that builds this map.
     */
    protected Map<String,String> getTokenHeader(){

        Map headers = new HashMap<>();
        headers.put(kAuthToken, "Bearer " + mLS.getLiftWebToken());
        headers.put(kUserAgent, LLStorage.getUserAgent());
        headers.put(kContentType, kApplicationJson);

        return headers;
    }

    /**
     * Token and club only. The short PUT overload pairs this map with getOpenPut, which already
     * sets Content-Type, Accept and User-Agent.
     */
    protected Map<String,String> getTokenAndClubHeader(){

        Map headers = new HashMap<>();
        headers.put(kAuthToken, "Bearer " + mLS.getLiftWebToken());
        headers.put(kClub, mLS.getClub());

        return headers;
    }

    /**
     * Token, club and user agent, with no Content-Type. Applying it never sets a JSON
     * Content-Type, which matters for connections from getMultiPartsPost.
     */
    protected Map<String,String> getMultiTokenHeader(){

        Map headers = new HashMap<>();
        headers.put(kAuthToken, "Bearer " + mLS.getLiftWebToken());
        headers.put(kClub, mLS.getClub());
        headers.put(kUserAgent, LLStorage.getUserAgent());

        return headers;
    }
}
