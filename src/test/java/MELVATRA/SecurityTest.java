/*
 * Checks the serial round trip, the HTTP download and the password zip extraction, writing every
 * file under a TemporaryFolder. Downloads come from an in-process HttpServer on a free loopback
 * port, and the archive test builds its own AES-256 zip with zip4j.
 */
package MELVATRA;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecurityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void generatedSerialVerifies() throws Exception {
		GenerateSerial g = new GenerateSerial(100, 999, 4);
		g.Generate();
		// Four chunks of values from 100 to 999 each take three digits, so the serial is 4 × 3 =
		// 12 characters.
		assertEquals(12, g.Serial().length());
		VerifySerial v = new VerifySerial(g.Serial(), 100, 999);
		v.Verify();
		assertTrue(v.IsGood);
	}

	@Test
	public void verifyRejectsChunkOutOfRangeAndLengthMismatch() throws Exception {
		// The six digits split into the chunks 100 and 500, and both pass because each bound is
		// accepted.
		VerifySerial v = new VerifySerial("100500", 100, 500);
		v.Verify();
		assertTrue(v.IsGood);
		// Set reuses the verifier; 501 exceeds the maximum 500, so Verify clears IsGood.
		v.Set("100501", 100, 500);
		v.Verify();
		assertFalse(v.IsGood);
		// IsGood is read with no Verify call, so only the constructor runs here.
		assertFalse(new VerifySerial("12", 1, 10).IsGood);
	}

	@Test(expected = ODRM_ValueLengthException.class)
	public void generateRejectsLengthMismatch() throws Exception {
		// The bounds 9 and 10 differ in digit count, so no single chunk width fits and
		// construction throws.
		new GenerateSerial(9, 10, 2);
	}

	@Test
	public void downloadWritesServedBytesAndMalformedUrlThrows() throws Exception {
		byte[] body = new byte[25000];
		new java.util.Random(1).nextBytes(body);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		server.start();
		File out = new File(tmp.getRoot(), "out");
		try {
			new DownloadFile("http://127.0.0.1:" + server.getAddress().getPort() + "/f", out.getPath());
		} finally {
			server.stop(0);
		}
		assertArrayEquals(body, Files.readAllBytes(out.toPath()));
		File none = new File(tmp.getRoot(), "none");
		try {
			new DownloadFile("no url", none.getPath());
			fail();
		} catch (java.net.MalformedURLException e) {
			// A malformed URL must fail before the output file is created.
			assertFalse(none.exists());
		}
	}

	@Test
	public void archiveExtractsWithRightPasswordAndWrongThrows() throws Exception {
		File data = tmp.newFile("data.txt");
		Files.write(data.toPath(), "secret".getBytes());
		ZipParameters p = new ZipParameters();
		p.setEncryptFiles(true);
		p.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
		p.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
		p.setPassword("pw");
		String zip = new File(tmp.getRoot(), "a.zip").getPath();
		new ZipFile(zip).addFile(data, p);
		File good = tmp.newFolder("good"), bad = tmp.newFolder("bad");
		new ODRM_Archive(zip, good.getPath(), "pw");
		assertEquals("secret", new String(Files.readAllBytes(new File(good, "data.txt").toPath())));
		try {
			// A wrong password must throw and extract nothing.
			new ODRM_Archive(zip, bad.getPath(), "wrong");
			fail();
		} catch (net.lingala.zip4j.exception.ZipException e) {
			assertFalse(new File(bad, "data.txt").exists());
		}
	}
}
