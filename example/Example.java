/*
 * Generates a serial of four 4-digit chunks and verifies it, then downloads URL to ZIPFILE and
 * extracts it into FOLDER with PASSWORD.
 */
import MELVATRA.*;

// Usage: java -cp "target/classes:target/dependency/*" example/Example.java URL ZIPFILE FOLDER PASSWORD
public class Example {
	public static void main(String[] args) throws Exception {
		GenerateSerial g = new GenerateSerial(1000, 9999, 4);
		g.Generate();
		System.out.println(g.Serial());
		VerifySerial v = new VerifySerial(g.Serial(), 1000, 9999);
		v.Verify();
		System.out.println(v.IsGood);
		new DownloadFile(args[0], args[1]);
		new ODRM_Archive(args[1], args[2], args[3]);
	}
}
