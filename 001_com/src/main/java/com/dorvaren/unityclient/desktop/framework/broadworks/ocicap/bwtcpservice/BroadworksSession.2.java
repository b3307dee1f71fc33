package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.messages.BWVersionXML;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract session base that turns documents into text and fills the client template's header,
 * body, footer and status formats. Every method has the same tracing shape: enter, push, the work,
 * then pop and exit in finally blocks, so the trace depth stays balanced even when the work
 * throws.
 */
public abstract class BroadworksSession extends CapOciConnection {

	static Logger logger;

	String host;

	protected com.dorvaren.unityclient.desktop.framework.broadworks.messages.ClientConnection connection;

	protected String userName, appName;

	private boolean connected2;
	
	private boolean closed;
	
	protected BWVersionXML client;
	
	private XmlParser listener;
	
	protected String mode;
	
	protected Logger logger2;
	
	String text;

	// Join point descriptors passed to the tracing calls
	private static JoinPoint.StaticPart initPoint;
	private static JoinPoint.StaticPart parseCall;
	private static JoinPoint.StaticPart dispatchCall;
	private static JoinPoint.StaticPart processDocumentStart;
	private static JoinPoint.StaticPart processTextCall;
	private static JoinPoint.StaticPart processTextStart;
	private static JoinPoint.StaticPart taskHeaderCall;
	private static JoinPoint.StaticPart formatHeaderCall;
	private static JoinPoint.StaticPart formatHeaderStart;
	private static JoinPoint.StaticPart taskBodyCall;
	private static JoinPoint.StaticPart formatBodyCall;
	private static JoinPoint.StaticPart formatBodyStart;
	private static JoinPoint.StaticPart taskFooterCall;
	private static JoinPoint.StaticPart formatFooterCall;
	private static JoinPoint.StaticPart formatFooterStart;
	private static JoinPoint.StaticPart taskStatusCall;
	private static JoinPoint.StaticPart formatStatusCall;
	private static JoinPoint.StaticPart formatStatusStart;
	private static JoinPoint.StaticPart xpathCall;
	private static JoinPoint.StaticPart nodeItemCall;
	private static JoinPoint.StaticPart nodeValueCall;
	private static JoinPoint.StaticPart selectNodeValueStart;
	private static JoinPoint.StaticPart refreshInnerCall;
	private static JoinPoint.StaticPart refreshStart;
	private static JoinPoint.StaticPart isConnectedStart;
	private static JoinPoint.StaticPart setConnectedStart;
	private static JoinPoint.StaticPart isEnabledStart;
	private static JoinPoint.StaticPart setEnabledStart;
	private static JoinPoint.StaticPart setSessionStart;

	/**
	 * Converts the document to a string and passes it to processText.
	 * @param doc
	 */
	
	public void processDocument(Document doc) throws Exception {
		try {
			// The join point is built before tracing starts, so enter, exit and any logged failure
			// all report the same arguments.
			JoinPoint thisJoinPoint = Factory.makeJP(processDocumentStart, this, this, doc);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					XmlParser parser = new XmlParser();
					JoinPoint parsePoint = Factory.makeJP(parseCall, this, parser, doc);
					String capXmlCommand;
					try {
						// A conversion failure is logged at this call and rethrown, so processText
						// is never reached with a partial string.
						capXmlCommand = parser.toXmlString(doc);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(parsePoint, e);
						throw e;
					}
					JoinPoint dispatchPoint = Factory.makeJP(dispatchCall, this, this, capXmlCommand);
					try {
						processText(capXmlCommand);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(dispatchPoint, e);
						throw e;
					}
				} finally {
					// pop runs before exit. Reversing them would unbalance the trace stack on
					// every return and every throw.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			// Every throwable leaves through rethrow$, including ones already logged at an inner
			// call.
			throw rethrow$(thrown);
		}
	}
	
	public void processText(String context) throws Exception {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(processTextStart, this, this, context);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint textPoint = Factory.makeJP(processTextCall, this, this, context);
					try {
						// The text goes to interpretText unchanged; this method only adds tracing
						// around it.
						interpretText(context);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(textPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	
	/**
	 * Fills the header format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String header
	 */
	
	private String formatHeader(String userName, String appName, String context) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatHeaderStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// With no client template set, the next call throws NullPointerException,
					// which is logged at the template call and rethrown.
					BWVersionXML template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskHeaderCall, this, template);
					String format;
					try {
						format = template.getHeaderFormat();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					// Arguments are positional: the template's first, second and third specifiers
					// receive user name, app name and context. For a format "%s/%s: %s" with "u1",
					// "a1", "ctx", the result is "u1/a1: ctx". A null argument prints as "null"
					// under %s. A template asking for a fourth argument throws
					// MissingFormatArgumentException, and unused arguments are ignored.
					Object[] args = {userName, appName, context};
					JoinPoint formatPoint = Factory.makeJP(formatHeaderCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Fills the body format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String body
	 */
	
	private String formatBody(String userName, String appName, String context) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatBodyStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					BWVersionXML template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskBodyCall, this, template);
					String format;
					try {
						format = template.getBodyFormat();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					Object[] args = {userName, appName, context};
					JoinPoint formatPoint = Factory.makeJP(formatBodyCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Fills the footer format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String footer
	 */
	
	protected String formatFooter(String userName, String appName, String context){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatFooterStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					BWVersionXML template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskFooterCall, this, template);
					String format;
					try {
						format = template.getFooterFormat();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					Object[] args = {userName, appName, context};
					JoinPoint formatPoint = Factory.makeJP(formatFooterCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Fills the status format of the client template with the given values
	 * @param userName
	 * @param appPropsName
	 * @param context
	 * @return String status
	 */
	
	private String formatStatus(String userName,String appPropsName,String context){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatStatusStart, this, this, new Object[] {userName, appPropsName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					BWVersionXML template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskStatusCall, this, template);
					String format;
					try {
						format = template.getStatusFormat();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					// The properties name fills the second slot, which the other formats give to
					// the application name.
					Object[] args = {userName, appPropsName, context};
					JoinPoint formatPoint = Factory.makeJP(formatStatusCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Get the value of the first node matched by the expression
	 * @param xpathExpression
	 * @param capXmlCommand
	 * @return String the node value, or null if none
	 */
	
	public String selectNodeValue(String xpathExpression, Document capXmlCommand) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(selectNodeValueStart, this, this, xpathExpression, capXmlCommand);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					XPathEvaluator xPathAnalyzer = new XPathEvaluator();
					String value = null;
					try {
						// NODESET is requested so the result can be cast to NodeList below.
						QName returnType = XPathConstants.NODESET;
						JoinPoint xpathPoint = Factory.makeJP(xpathCall, this, xPathAnalyzer, new Object[] {capXmlCommand, xpathExpression, returnType});
						Object result;
						try {
							result = xPathAnalyzer.evaluate(capXmlCommand, xpathExpression, returnType);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(xpathPoint, e);
							throw e;
						}
						// If the result is not a NodeList, the ClassCastException is caught below
						// and the method returns null.
						NodeList nodes = (NodeList) result;
						int index = 0;
						JoinPoint itemPoint = Factory.makeJP(nodeItemCall, this, nodes, Conversions.intObject(index));
						Node n;
						try {
							// Under DOM, item(0) on an empty node list returns null, so no match
							// also gives null.
							n = nodes.item(index);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(itemPoint, e);
							throw e;
						}
						if (n != null) {
							JoinPoint valuePoint = Factory.makeJP(nodeValueCall, this, n);
							try {
								// DOM gives a null node value for element and document nodes, so
								// only expressions that select text, attribute or similar nodes
								// yield a string.
								value = n.getNodeValue();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(valuePoint, e);
								throw e;
							}
						}
					} catch (Exception e) {
						// evaluation failures yield no value
					}
					// Null means nothing matched, the match has no node value, or evaluation threw
					// an Exception. Errors are not caught and still propagate.
					return value;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public void refresh(){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(refreshStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint innerPoint = Factory.makeJP(refreshInnerCall, this, this);
					try {
						refreshState();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(innerPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isConnected() {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isConnectedStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Returns the value last passed to setConnected, or false if it was never set.
					return connected2;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setConnected(boolean connected) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(setConnectedStart, this, this, Conversions.booleanObject(connected));
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Only the flag changes; no connection is opened or closed here.
					this.connected2 = connected;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isEnabled() {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isEnabledStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Reports the flag written by setEnabled, or false if it was never set.
					return closed;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setEnabled(boolean closed0) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(setEnabledStart, this, this, Conversions.booleanObject(closed0));
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					this.closed = closed0;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	public void setSession(
			com.dorvaren.unityclient.desktop.framework.broadworks.messages.ClientConnection session2){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(setSessionStart, this, this, session2);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Replaces the connection reference; this method does not close or otherwise
					// touch the previous one.
					this.connection = session2;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
