/*
 * Calls an EchoString web service once from the command line. It builds the generated service from
 * the WSDL address, takes its port, sends "BORL" and prints the reply, printing a stack trace on
 * service or I/O errors.
 */
package test;

import java.io.IOException;

import javax.xml.rpc.ServiceException;

import log.generated.EchoString;
import log.generated.EchoStringPort;
import log.generated.EchoString_Impl;

public class Client {

		private static final String wsdlUrl = "http://localhost:7001/handler_log/EchoString?WSDL";

	    public static void main(String[] args) {
	    	try {
	    		EchoString service = new EchoString_Impl(wsdlUrl);
	    		EchoStringPort port = service.getEchoStringPort();

	    		String result = port.echoString("BORL");
		        System.out.println("Result:" + result);
	    	} catch (ServiceException ex) {
	    	    ex.printStackTrace();
	    	} catch (IOException ex) {
	    	    ex.printStackTrace();
	    	} 
	    }
	}
