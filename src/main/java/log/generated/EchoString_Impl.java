/*
 * Client for the EchoString SOAP service, built on Axis. It loads the service description from a
 * WSDL URL and returns a typed EchoStringPort proxy for calls.
 */
package log.generated;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

/**
 * The EchoString service, read from its WSDL.
 */
public class EchoString_Impl extends org.apache.axis.client.Service implements EchoString {

	/**
	 * The service and port QNames below use this namespace, and it must equal the WSDL's target
	 * namespace for the lookups to succeed.
	 */
	private static final String namespace = "http://generated.log/";

	public EchoString_Impl(String wsdlUrl) throws ServiceException {
		super(wsdlUrl, new QName(namespace, "EchoString"));
	}

	public EchoStringPort getEchoStringPort() throws ServiceException {
		// Looks up the port by its WSDL name and casts the generated proxy to the interface.
		return (EchoStringPort) getPort(new QName(namespace, "EchoStringPort"), EchoStringPort.class);
	}
}
