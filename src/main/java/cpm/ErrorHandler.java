package cpm;

import common.ConsoleUtils;

import talralin.ImpactConnector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.TRANSIENT;

import ixsarix.BatchCommand;
import ixsarix.DefaultErrorHandler;
import ixsarix.ErrorFunnel;
import ixsarix.ErrorHandlerClient;
import ixsarix.Orb;
import ixsarix.TaskManager;

import vdm.DataType;
import vdm.ErrorType;

/**
* Reacts to bad channel closures, shows a wait display
* and attempts to restore communication links.
*/
public class ErrorHandler extends DefaultErrorHandler
	implements ActionListener {

	/** Only class instance */
	private static ErrorHandler instance_ = null;

	/** Pending timer tasks which attempt to restore comms, keyed by address */
	private Hashtable<String, RestoreCommTimerTask_> timerTasks_;

	/**
	* Sole constructor declared private to enforce singleton behavior.
	*/
	private ErrorHandler() {
		// Registering with the funnel in the constructor means this handler receives errors as
		// soon as the singleton exists.
		ErrorFunnel ef = ErrorFunnel.getInstance(null);
		ef.setHandler(this);
		timerTasks_ = new Hashtable<String, RestoreCommTimerTask_>();
	}

	/**
	* Factory
	* @return the only instance of this class.
	*/
	public static ErrorHandler get() {
		// Lazy creation is not synchronized; two threads calling at once could build two instances
		// and register twice.
		if (instance_ == null) {
			instance_ = new ErrorHandler();
		}
		return instance_;
	}

	/**
	* Called whenever a TCP connection is closed.
	*
	*@param remoteIPAddress   The IP address of the other party in the failed
	*                         TCP connection.
	*@param remotePort        The port of the other party in the failed TCP connection.
	*@param localIPAddress    The IP address of this local computer.
	*@param localPort         The port used on this local computer.
	*/
	public void connectionClosed(String remoteIPAddress, int remotePort,
			String localIPAddress, int localPort) {
		StringBuilder sb = new StringBuilder(remoteIPAddress);
		sb.append(":");
		sb.append(Integer.toString(remotePort));
		final String addr = sb.toString();

		System.out.println("connectionClosed() - " + addr);
		// The wait display is turned on at once and turned off in finally on the Swing thread, so
		// it is cleared even if the restore attempt throws.
		StaticUtilities.showWaitDisplay(true);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					attemptCommRestore(addr);
				}
				catch (Exception ex) {
					System.out.println(ex.toString());
				}
				finally {
					StaticUtilities.showWaitDisplay(false);
				}
			}
		});
	}

	/**
	* Searches through the registered clients for a TaskManager
	* serving the given address.
	*
	*@param address   The remote address dealt with by the
	*                  handler client object.
	*@return    The TaskManager, or null if none was found
	*/
	private TaskManager findTaskManager(String address) {
		TaskManager taskMan = null;
		Iterator<ErrorHandlerClient> iter = getClients();
		while (iter.hasNext()) {
			ErrorHandlerClient ehc = iter.next();
			String vdmaddr = ehc.getVdmAddress();
			// The first matching client with a non-null task manager wins; clients that match but
			// have no task manager are skipped.
			if (vdmaddr != null && address.equals(vdmaddr)) {
				taskMan = ehc.getTaskManager();
				if (taskMan != null) break;
			}
		}
		return taskMan;
	}

	/**
	* Receives the result of a restore comm attempt.
	*
	*@param e   The action event; its id tells whether the connection
	*           was restored (0) or abandoned (2)
	*/
	public void actionPerformed(ActionEvent e) {
		String address = e.getActionCommand();
		// The pending entry is dropped first, so a later failure on this address can schedule a
		// fresh attempt.
		timerTasks_.remove(address);
		ImpactConnector.unblockEverythingOnVdmAddress(address);
		int id = e.getID();
		if (id == 2) { // failure
			Notifier.getInstance().
				fireNotification(NotificationEvent.DEVICE_ABANDONED, 
					this, address);
		}
		ConsoleUtils utils = ConsoleUtils.getInstance();
		Iterator<ErrorHandlerClient> iter = getClients();
		while (iter.hasNext()) {
			ErrorHandlerClient ehc = iter.next();
			String vdmaddr = ehc.getVdmAddress();
			if (id == 0) {
				// On success, clients on the same host are also reconnected, not just the exact
				// address. On abandonment only exact matches are dropped.
				if (address.equals(vdmaddr) ||
					utils.isIPAddressOnHost(vdmaddr)) {
					ehc.reestablishConnection();
				}
			}
			else if (id == 2) {
				if (address.equals(vdmaddr)) {
					ehc.abandonConnection();
				}
			}
		}
	}

	/**
	* Handles a TRANSIENT system exception. If the connection to the
	* address has been abandoned, all clients on that address abandon
	* their connection too.
	*
	*@param source    The object CORBA was trying to operate on.
	*@param t         The exception.
	*@param msg       The error message.
	*/
	public void handleError(Object source, TRANSIENT t, String msg) {
		super.handleError(source, t, msg);
		String address = Orb.findIPAddressForObject(source);
		if (null == address) return;

		int status = Orb.getComStatus(address);
		// Status 2 is the abandoned state that the restore task sets on failure.
		if (status == 2) {
			Notifier.getInstance().
				fireNotification(NotificationEvent.DEVICE_ABANDONED, 
					this, address);
			Iterator<ErrorHandlerClient> iter = getClients();
			while (iter.hasNext()) {
				try {
					ErrorHandlerClient ehc = iter.next();
					String vdmaddr = ehc.getVdmAddress();
					if (vdmaddr != null && address.equals(vdmaddr)) {
						ehc.abandonConnection();
					}
				}
				catch (Exception e) {}
				}
		}
	}

	/**
	* Handles a COMM_FAILURE system exception by attempting to restore
	* communication with the address.
	*
	*@param source    The object CORBA was trying to operate on.
	*@param cf        The exception.
	*@param msg       The error message.
	*/
	public void handleError(Object source, COMM_FAILURE cf, String msg) {
		super.handleError(source, cf, msg);
		String address = Orb.findIPAddressForObject(source);
		if (null == address) return;

		int status = Orb.getComStatus(address);
		// A restore is tried only when the status is not 0, the value the task sets on success.
		if (status != 0) {
			attemptCommRestore(address);
		}
	}

	/**
	* Maybe launches a timer task which tries to restore the TCP connection.
	*
	*@param address   The address of the masked VDMs.
	*/
	private void attemptCommRestore(String address) {
		RestoreCommTimerTask_ task = timerTasks_.get(address);
		// At most one pending attempt exists per address; repeated failures while one is pending
		// are ignored.
		if (task == null) {
			TaskManager taskMan = findTaskManager(address);
			// With no task manager nothing is blocked or scheduled, so the address stays in its
			// current state with no retry.
			if (taskMan != null) {
				ImpactConnector.blockEverythingOnVdmAddress(address);
				task = new RestoreCommTimerTask_(address, taskMan, this);
				timerTasks_.put(address, task);
				// A daemon timer, so a pending attempt does not keep the JVM alive. Each attempt
				// makes a new timer that runs once after 3000 ms.
				Timer timer = new Timer(true);
				timer.schedule(task, 3000);
			}
		}
	}

	/**
	* Runs once after a delay and tries to talk to a problematic VDM.
	*/
	private class RestoreCommTimerTask_ extends TimerTask {
		String address_;
		TaskManager taskMan_;
		ActionListener al_;

		/**
		* Constructor
		*
		*@param address    The IP address of this timer task
		*@param taskMan    The TaskManager used to reach the VDM
		*@param al         The object listening to the state of this timer
		*                  task. An event with the id 0 (restored) or
		*                  2 (abandoned) is fired off depending on how
		*                  we make out.
		*/
		RestoreCommTimerTask_(String address, TaskManager taskMan,
			 ActionListener al) {
			super();
			address_ = address;
			taskMan_ = taskMan;
			al_ = al;
		}

		/**
		* The work.
		*/
		public void run() {
			BatchCommand batch = new BatchCommand();
			String patchPath = new String("Vision System.System:CPU Temperature");
			batch.addGetDataCommand(patchPath, DataType.kInteger);
			// This blocking call runs on the timer thread; the result is handed to the Swing
			// thread for the status update and listener callback.
			final ErrorType et = taskMan_.executeCommands(batch, false);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// Any non-zero error marks the address abandoned (2); there is no retry from
					// here.
					if (et.value() == 0) {
						Orb.setComStatus(address_, 0);
						al_.actionPerformed(new ActionEvent(this,
							0, address_));
					}
					else {
						Orb.setComStatus(address_,
							2);
						al_.actionPerformed(new ActionEvent(this,
							2, address_));
					}
				}
			});
		}

	}
}
