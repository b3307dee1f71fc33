/*
 * When its action fires, this listener reads an int from the enclosing frame script, adds one, and
 * stores the result on the captured monitored user as its make-call-when-available value. Each of
 * the two calls is preceded by a join point, so ExceptionLogAspect logs a failure before it is
 * rethrown, and any Exception then ends the action without effect.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.dorvaren.unityclient.desktop.standard:
//            StandardFrameScript

final class StandardFrameScript$42
    implements ActionListener {
	/**
	 * This static part and the next describe the two call sites for the exception log. The static
	 * block sets both once.
	 */
	private static JoinPoint.StaticPart counterGetPoint;
	private static JoinPoint.StaticPart setMakeCallWhenAvailablePoint;
	
	static {
		initJoinPoints();
	}

	final StandardFrameScript this$0;
	/**
	 * The monitored user is fixed when the listener is created. Every action writes to this same
	 * object.
	 */
	private final MonitoredUser val$monitoredUser;
	
	private static void initJoinPoints() {
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$42.class);
		counterGetPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$10", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "arg0", "", "int"), 2250);
		setMakeCallWhenAvailablePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setMakeCallWhenAvailable", "com.dorvaren.unityclient.desktop.framework.util.MonitoredUser", "int", "makeCallWhenAvailable", "", "void"),2251);
	}

	StandardFrameScript$42(StandardFrameScript standardframescript, MonitoredUser monitoreduser) {
		this$0 = standardframescript;
		val$monitoredUser = monitoreduser;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		try {
			StandardFrameScript standardframescript = this$0;
			JoinPoint joinpoint = Factory.makeJP(counterGetPoint, this, null, standardframescript);
			int i;
			try {
				// A static accessor reads the value from the frame script passed in. The join
				// point records null as the target because the call is static.
				i = StandardFrameScript.access$7400(standardframescript);
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
				throw throwable;
			}
			int j = i;
			MonitoredUser monitoreduser = val$monitoredUser ;
			// The value passed on is one more than the value read; for example, 4 read gives 5
			// set. Only the passed value is raised here.
			j++;
			int k = j;
			// The int is boxed for the join point's argument list so the log can show it.
			joinpoint = Factory.makeJP(setMakeCallWhenAvailablePoint, this, monitoreduser, Conversions.intObject(k));
			try {
				monitoreduser.setMakeCallWhenAvailable(k);
			} catch (Throwable throwable1) {
				ExceptionLogAspect.aspectOf().logException(joinpoint, throwable1);
				throw throwable1;
			}
		} catch (Exception exception) {
			// failures are ignored
		}
	}
}
