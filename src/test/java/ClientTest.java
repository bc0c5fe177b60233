/*
 * Checks test.Client end to end. It publishes a local echo endpoint, runs the client's main with
 * System.out captured, and compares the printed line.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.ws.Endpoint;

import org.junit.Test;

import test.Client;

// In the default package, beside the EchoServer stand-in.
public class ClientTest {

	@Test
	public void printsTheEcho() throws Exception {
		// Published first, because Client.main calls this address straight away.
		Endpoint endpoint = Endpoint.publish(EchoServer.address, new EchoServer());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Client.main(new String[0]);
		} finally {
			// Restored in finally, so a failing client still gets its output back and frees the
			// port.
			System.setOut(out);
			endpoint.stop();
		}
		// trim drops the line separator that println added.
		assertEquals("Result:BORL", printed.toString().trim());
	}
}
