/*
 * Represents one field of a multipart/form-data body, either a file or a text value, which print
 * writes using a caller-supplied boundary, text writer and raw output stream. setFile and
 * setString each reset name and type and return this for chaining, so the last call decides the
 * kind of part.
 */
package com.dorrovex.conciergeapp.api.items;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLConnection;

public class MultipartItem {

	public static String crlf = "\r\n";
	public static String twoHyphens = "--";

	/**
	 * 0 marks a file part and 1 a text part; any other value makes print write nothing.
	 */
	private int type = 0;
	private File uploadFile;
	private String value;
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public MultipartItem() {
	}

	public MultipartItem setFile(String key, File uploadFile) {
		this.name = key;
		this.uploadFile = uploadFile;
		this.type = 0;
		return this;
	}

	public MultipartItem setString(String key, String value) {
		this.name = key;
		this.value = value;
		this.type = 1;
		return this;
	}

	/**
	 * Writes this item as one part of a multipart/form-data body.
	 * @throws IOException
	 */
	public void print(String boundary, PrintWriter writer, OutputStream outputStream) throws IOException {
		switch (type) {
		case 0: {
			String fileName = uploadFile.getName();
			writer.append(twoHyphens + boundary).append(crlf);
			writer.append("Content-Disposition: form-data; name=\"" + this.name + "\"; filename=\"" + fileName + "\"").append(crlf);
			String contentType = URLConnection.guessContentTypeFromName(fileName);
			writer.append("Content-Type: " + (contentType != null ? contentType : "application/octet-stream")).append(crlf);
			writer.append("Content-Transfer-Encoding: binary").append(crlf);
			writer.append(crlf);
			// Flushing the header text before the raw bytes keeps it ahead of the file content
			// when the writer and the stream feed the same destination.
			writer.flush();

			// The file is copied in 4096-byte chunks and closed in the finally block even when a
			// read or write fails.
			FileInputStream inputStream = new FileInputStream(uploadFile);
			try {
				byte[] buffer = new byte[4096];
				int bytesRead = -1;
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, bytesRead);
				}
				outputStream.flush();
			} finally {
				inputStream.close();
			}
			writer.append(crlf);
			writer.flush();
			break;
		}
		case 1: {
			writer.append(twoHyphens + boundary).append(crlf);
			writer.append("Content-Disposition: form-data; name=\"" + this.name + "\";").append(crlf).append(crlf);
			// The text part is not flushed here, so it reaches the stream only when the caller
			// flushes the writer.
			writer.append(value).append(crlf);
			break;
		}
		}
	}
}
