/*
 * Small blocking helpers for files named by path: an existence check, reading a whole file into
 * memory, and writing bytes that either replace the file or are added to its end.
 */
package com.pelvinex.game.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilFile {

	public static boolean isExistFile(String path)
	{
		return new File(path).exists();
	}

	public static byte[] readFile(String path) throws IOException
	{
		FileInputStream in = new FileInputStream(path);
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			// Copies the file in 4096-byte chunks until read reports the end of the stream. An
			// empty file gives an empty array.
			while((read = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}

	public static void write(String path, byte[] data, boolean append) throws IOException
	{
		// With append true the bytes go after the existing content. With false an existing file is
		// cut to zero length first.
		FileOutputStream out = new FileOutputStream(path, append);
		try
		{
			out.write(data);
		}
		finally
		{
			out.close();
		}
	}
}
