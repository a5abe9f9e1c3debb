/*
 * Opens a zip file by name, sets the password only if the archive is encrypted, and extracts every
 * entry into the target path. Zip errors are printed, then rethrown.
 */
package MELVATRA;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ODRM_Archive {
	private ZipFile IZipFile;
	

	public ODRM_Archive(String NAME, String PATH, String PASSWORD) throws ZipException {
        try {
			this.IZipFile = new ZipFile(NAME);
		
	        if(this.IZipFile.isEncrypted()) {
	        	this.IZipFile.setPassword(PASSWORD);
	        }   
	        this.IZipFile.extractAll(PATH);
	        
        }catch(ZipException ze) {
        	ze.printStackTrace(System.out);
        	throw ze;
        }
	}

	
	
}
