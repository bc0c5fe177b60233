/*
 * Client view of the EchoString service, which supplies its port proxy.
 */
package log.generated;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface EchoString extends Service {

	EchoStringPort getEchoStringPort() throws ServiceException;
}
