// Stand-in for the server that test.Client needs: publishes the EchoString service, which sends
// back the string it receives, at http://localhost:7001/handler_log/EchoString (WSDL at ?WSDL).

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Endpoint;

@WebService(serviceName = "EchoString", portName = "EchoStringPort", targetNamespace = "http://generated.log/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public class EchoServer {

	public static final String address = "http://localhost:7001/handler_log/EchoString";

	public String echoString(String s) {
		return s;
	}

	public static void main(String[] args) {
		Endpoint.publish(address, new EchoServer());
		System.out.println("EchoString stand-in at " + address + "?WSDL");
	}
}
