/*
 * Downloads the content of a URL into a local file when an object is constructed, copying the
 * stream in chunks and printing progress to standard output. Any URL or I/O error is printed to
 * standard output and then rethrown to the caller.
 */
package MELVATRA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadFile {
	
	public DownloadFile(String FileURL,String Destination) throws IOException{

		try {
			System.out.println("Connecting...\n");
			URL url = new URL(FileURL);
			url.openConnection();
			try (InputStream reader = url.openStream();
			FileOutputStream writer = new FileOutputStream(Destination)) {
			// Each read fills at most 10240 bytes, and only the count actually read is written, so
			// a short final chunk comes out intact.
			byte[] buffer = new byte[10*1024];
			int bytesRead = 0;
			System.out.println("Downloading...\n");
			while ((bytesRead = reader.read(buffer)) > 0)
			{
				writer.write(buffer, 0, bytesRead);
				buffer = new byte[10*1024];
			}
			System.out.println("End...");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace(System.out);
			throw e;
		} catch (IOException e) {
			e.printStackTrace(System.out);
			throw e;
		}		
	}
}
