/*
 * Builds multipart/form-data request bodies and writes them to an HttpURLConnection's output
 * stream. Callers either collect MultipartItem parts with AddPart and stream them with Send, or
 * call one of the static SendPicture methods to write a single file, or an in-memory image plus
 * text fields, directly. Every path derives a boundary from the current time and puts it in the
 * Content-Type header. Each part starts with that boundary, and the body ends with the boundary
 * followed by two hyphens.
 */
package com.dorrovex.conciergeapp.api;

import com.dorrovex.conciergeapp.api.items.MultipartItem;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultipartHelper {
    /**
     * Created lazily by AddPart and stays null until the first part is added; Send treats null as
     * nothing to write.
     */
    private List<MultipartItem> parts;

    public void AddPart(MultipartItem part) {
    	if (parts == null)
    		parts = new ArrayList<MultipartItem>();
    	parts.add(part);
    }
    
    /**
     * Sends one file as a part named photo, carrying its file name and a content type guessed from
     * the name, with application/octet-stream when no type is known.
     */
    public static void SendPicture(File fileData, HttpURLConnection conn) throws IOException {
    	String boundary = "===" + System.currentTimeMillis() + "===";
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty("Connection", "Keep-Alive");
        OutputStream outputStream = conn.getOutputStream();
        // Auto-flush acts only on println, printf and format, not append, so the explicit flush
        // below is what puts the text headers on the shared stream ahead of the raw file bytes.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        try {
            String fileName = fileData.getName();
            writer.append(MultipartItem.twoHyphens + boundary).append(MultipartItem.crlf);
            writer.append("Content-Disposition: form-data; name=\"" + "photo" + "\"; filename=\"" + fileName + "\"")
                  .append(MultipartItem.crlf);
            String contentType = URLConnection.guessContentTypeFromName(fileName);
            writer.append("Content-Type: " + (contentType != null ? contentType : "application/octet-stream")).append(MultipartItem.crlf);
            writer.append("Content-Transfer-Encoding: binary").append(MultipartItem.crlf);
            // The blank line ends the part headers; the file bytes follow at once.
            writer.append(MultipartItem.crlf);
            writer.flush();
            FileInputStream inputStream = new FileInputStream(fileData);
            try {
                byte[] buffer = new byte[4096];
                int bytesRead = -1;
                // Copies in 4096-byte chunks, writing only bytesRead from each read so a short
                // final chunk adds no stale bytes.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                inputStream.close();
            }
            // CRLF ends the binary data before the closing delimiter.
            writer.append(MultipartItem.crlf);
            writer.flush();
            writer.append(MultipartItem.twoHyphens + boundary + MultipartItem.twoHyphens).append(MultipartItem.crlf);
        } finally {
            // Closing flushes the closing delimiter appended above and closes the connection's
            // output stream.
            writer.close();
        }
    }
    /**
     * Any exception thrown in the body is logged and not rethrown, so a failure shows only in the
     * log.
     */
    public static void SendPicture(HttpURLConnection urlConnection, Map<String,String> params, byte[] image, String prefix, String postfix) throws IOException {
    	String boundary =  "*****" + Long.toString(System.currentTimeMillis()) + "*****";
    	try {
	        InputStream inputStream = new ByteArrayInputStream(image);;
	
	        urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream request = new DataOutputStream(urlConnection.getOutputStream());
	
	        //the image part goes first
	        request.writeBytes("--" + boundary + "\r\n");
	        request.writeBytes("Content-Disposition: form-data; name=\"" + prefix +"\"; fileName=\"picture.jpg\"" + "\r\n");
	        request.writeBytes("Content-Type: " + postfix + "\r\n");
	        request.writeBytes("Content-Transfer-Encoding: binary" + "\r\n");
	        request.writeBytes( "\r\n");
	
	        // For a ByteArrayInputStream, available() is the count of unread bytes, so the buffer
	        // holds the whole image up to 1 MB. For example, a 2.5 MB image is read as 1 MB, 1 MB
	        // and 0.5 MB.
	        int bytesAvailable = inputStream.available();
	        int maxBufferSize = 1024*1024;
	        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
	        byte[] buffer = new byte[bufferSize];
	
	        //Read image bytes in chunks of at most 1 MB
	        int bytesRead = inputStream.read(buffer, 0, bufferSize);
	
	        // At end of data read returns -1, which ends the loop; an empty image writes no bytes.
	        while (bytesRead > 0) {
	
	            request.write(buffer, 0, bufferSize);
	            bytesAvailable = inputStream.available();
	            bufferSize = Math.min(bytesAvailable, maxBufferSize);
	            bytesRead = inputStream.read(buffer, 0, bufferSize);
	        }
	
	        // CRLF ends the image data before the next delimiter.
	        request.writeBytes("\r\n");

	        //then, one text part per string param
	        for (String key : params.keySet()) {
	            String value = params.get(key);
	            request.writeBytes("--" + boundary + "\r\n");
	            request.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"; fileName=\"picture.jpg\"" + "\r\n");
	            request.writeBytes("Content-Type: text/plain" + "\r\n");
	            request.writeBytes("\r\n");
	            request.writeBytes(value);
	            request.writeBytes("\r\n");
	        }
	
	        // The boundary with trailing hyphens marks the end of the body.
	        request.writeBytes("--" + boundary + "--" + "\r\n");
	
	        inputStream.close();
	        request.flush();
	        request.close();
    	} catch (Exception ex) {
    		LiftLog.e("error send picture:", ex);
    	}

    }
    /**
     * Writes each added part with the shared boundary, the writer for text and the raw stream for
     * bytes, then the closing delimiter. Headers are set and the stream obtained before the null
     * check, so with no parts the method returns without writing a body.
     */
    public void Send(HttpURLConnection conn) throws IOException {
    	String boundary = "===" + System.currentTimeMillis() + "===";
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty("Connection", "Keep-Alive");
        OutputStream outputStream = conn.getOutputStream();
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        
        if (parts == null) return;
        
        for (MultipartItem item : parts) {
        	item.print(boundary, writer, outputStream);
        }
        // Pushes out text the parts left buffered before the closing delimiter, which close then
        // flushes.
        writer.flush();
        writer.append(MultipartItem.twoHyphens + boundary + MultipartItem.twoHyphens).append(MultipartItem.crlf);
        writer.close();

    }

}
