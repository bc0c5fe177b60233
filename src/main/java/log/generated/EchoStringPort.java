/*
 * Remote port whose echoString call goes to the web service.
 */
package log.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EchoStringPort extends Remote {

	String echoString(String s) throws RemoteException;
}
