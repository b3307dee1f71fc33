/*
 * Reads call-criteria values out of a DOM document using XPath: every phoneNumber element under
 * each phoneNumberList element becomes a list of strings, and seven getters each hand a fixed
 * text() path to the inherited getValue. Each constructor and method is wrapped in trace logging:
 * logEntering, increaseIndent, the body, then decreaseIndent and logLeaving in finally blocks, so
 * the indent stays balanced when a call throws. Every library call inside a method first gets its
 * own join point; any Throwable it raises is logged through the exception aspect and then rethrown
 * unchanged. The join point descriptors are static fields filled once by the static initializer,
 * before any instance can exist.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

/**
 * Passes the document to ServiceSetting and also keeps its own reference. The string getters query
 * through the inherited getValue, while getPhoneNumberList evaluates against the local field.
 */
public class CriteriaDetails extends ServiceSetting
{
    /**
     * Each of these static parts describes one join point: the execution of the constructor or a
     * method, or one call site inside a method. They are assigned only in initJoinPoints and read
     * by Factory.makeJP. A call site gets its own part even when the same method is called
     * elsewhere, so a log entry shows which call failed.
     */
    private static /* synthetic */ JoinPoint.StaticPart constructorExecution;
    private static /* synthetic */ JoinPoint.StaticPart newDocumentBuilderFactoryCall;
    private static /* synthetic */ JoinPoint.StaticPart setNamespaceAwareCall;
    private static /* synthetic */ JoinPoint.StaticPart newXPathFactoryCall;
    private static /* synthetic */ JoinPoint.StaticPart newXPathCall;
    private static /* synthetic */ JoinPoint.StaticPart compileCall;
    private static /* synthetic */ JoinPoint.StaticPart evaluateCall;
    /**
     * The outer and inner item parts are kept apart so that item calls on the phoneNumberList list
     * can be told apart from those on the phoneNumber list.
     */
    private static /* synthetic */ JoinPoint.StaticPart outerItemCall;
    private static /* synthetic */ JoinPoint.StaticPart getElementsByTagNameCall;
    private static /* synthetic */ JoinPoint.StaticPart innerItemCall;
    private static /* synthetic */ JoinPoint.StaticPart getTextContentCall;
    private static /* synthetic */ JoinPoint.StaticPart addCall;
    /**
     * These two getLength parts also stay separate. The outer one is read on every pass of the
     * outer loop and the inner one on every pass of the inner loop.
     */
    private static /* synthetic */ JoinPoint.StaticPart innerGetLengthCall;
    private static /* synthetic */ JoinPoint.StaticPart outerGetLengthCall;
    private static /* synthetic */ JoinPoint.StaticPart getPhoneNumberListExecution;
    private static /* synthetic */ JoinPoint.StaticPart blackListedGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getIsBlackListedExecution;
    private static /* synthetic */ JoinPoint.StaticPart criteriaNameGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getCriteriaNameExecution;
    private static /* synthetic */ JoinPoint.StaticPart timeScheduleGroupGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getTimeScheduleGroupExecution;
    private static /* synthetic */ JoinPoint.StaticPart timeScheduleNameGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getTimeScheduleNameExecution;
    private static /* synthetic */ JoinPoint.StaticPart fromDnGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getFromDnCriteriaSelectionExecution;
    private static /* synthetic */ JoinPoint.StaticPart anonymousGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getIncludeAnonymousCallersExecution;
    private static /* synthetic */ JoinPoint.StaticPart unavailableGetValueCall;
    private static /* synthetic */ JoinPoint.StaticPart getIncludeUnavailableCallersExecution;
    private static /* synthetic */ JoinPoint.StaticPart getTempExecution;
    private static /* synthetic */ JoinPoint.StaticPart setTempExecution;
    /**
     * The DOM tree that getPhoneNumberList searches. It is set once, in the constructor, and never
     * replaced.
     */
    private Document document;

    /**
     * A plain string slot with no link to the document. Only getTemp and setTemp touch it.
     */
    private String temp;

    public CriteriaDetails(final Document document) {
        // Java requires the superclass call first, so it runs before the trace join point is built
        // and is not covered by this constructor's entry and leave logging.
        super(document);
        // The document is passed as the join point argument so that the entry log can show what
        // the object was built from.
        JoinPoint joinPoint = Factory.makeJP(constructorExecution, this, this, document);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                // The indent is raised only after logEntering, so the entry line prints at the
                // caller's depth and the body's calls print one level deeper.
                TraceLogAspect.aspectOf().increaseIndent();
                this.document = document;
            } finally {
                // The indent is restored before logLeaving runs, so the leave line lines up with
                // the entry line.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Collects the text of every phoneNumber element beneath each phoneNumberList element, at any
	 * depth in the document. Results are ordered by outer match, then by document order inside it.
	 * For example, two phoneNumberList elements holding two numbers and one number give a
	 * three-element list. No match gives an empty list, never null. Duplicate and empty texts are
	 * kept as they are.
	 */
	public List<String> getPhoneNumberList() throws XPathExpressionException {
        final Object tmp = this;
        JoinPoint joinPoint = Factory.makeJP(getPhoneNumberListExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // A new list is built on each call, so callers can change the result without
                // affecting later calls.
                final List<String> phoneNumbers = new ArrayList<>();
                final JoinPoint joinPoint2 = Factory.makeJP(newDocumentBuilderFactoryCall, tmp, null);
                DocumentBuilderFactory builderFactory;
                try {
                    // This wrapping repeats for each call below. A Throwable is logged against the
                    // join point built just before the call, then rethrown. Java's precise rethrow
                    // lets this compile even though the method only declares
                    // XPathExpressionException, because the rethrown variable can only hold what
                    // the try block can throw.
                    builderFactory = DocumentBuilderFactory.newInstance();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
                final DocumentBuilderFactory documentBuilderFactory = builderFactory;
                final boolean namespaceAware = false;
                final boolean b = namespaceAware;
                final DocumentBuilderFactory documentBuilderFactory2 = documentBuilderFactory;
                // Conversions.booleanObject boxes the flag so it can be stored as a join point
                // argument. The log then shows the value passed to setNamespaceAware.
                final JoinPoint joinPoint3 = Factory.makeJP(setNamespaceAwareCall, tmp, documentBuilderFactory2, Conversions.booleanObject(b));
                try {
                    documentBuilderFactory2.setNamespaceAware(b);
                } catch (Throwable t2) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint3, t2);
                    throw t2;
                }
                final JoinPoint joinPoint4 = Factory.makeJP(newXPathFactoryCall, tmp, null);
                XPathFactory xpFactory;
                try {
                    // A fresh XPathFactory and XPath are created on each call, so no XPath state
                    // is shared between calls or instances.
                    xpFactory = XPathFactory.newInstance();
                } catch (Throwable t3) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint4, t3);
                    throw t3;
                }
                final XPathFactory xPathFactory = xpFactory;
                final JoinPoint joinPoint5 = Factory.makeJP(newXPathCall, tmp, xPathFactory);
                XPath xpath;
                try {
                    xpath = xPathFactory.newXPath();
                } catch (Throwable t4) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint5, t4);
                    throw t4;
                }
                final XPath xPath = xpath;
                // The leading double slash matches phoneNumberList elements at any depth, not just
                // under the root.
                final String xpath3 = "//phoneNumberList";
                final String s = xpath3;
                final XPath xPath2 = xPath;
                final JoinPoint joinPoint6 = Factory.makeJP(compileCall, tmp, xPath2, s);
                XPathExpression compile;
                try {
                    compile = xPath2.compile(s);
                } catch (Throwable t5) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint6, t5);
                    throw t5;
                }
                final XPathExpression xPathExpression = compile;
                final Document document = this.document;
                // Asking for NODESET makes evaluate return a NodeList, which is what allows the
                // cast below.
                final QName xPathConstants = XPathConstants.NODESET;
                final QName qName = xPathConstants;
                final Document document2 = document;
                final XPathExpression xPathExpression2 = xPathExpression;
                final JoinPoint joinPoint7 = Factory.makeJP(evaluateCall, tmp, xPathExpression2, document2, qName);
                Object evaluate;
                try {
                    evaluate = xPathExpression2.evaluate(document2, qName);
                } catch (Throwable t6) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint7, t6);
                    throw t6;
                }
                final NodeList nodeList = (NodeList)evaluate;
                // The bound is read again through getLength on each pass rather than cached, and
                // each read is logged as its own call. With zero matches, the first check sees a
                // length of 0 and the loop body never runs.
                for (int i = 0; ; ++i) {
                    final NodeList nodeListForLength = nodeList;
                    final JoinPoint lengthJoinPoint = Factory.makeJP(outerGetLengthCall, tmp, nodeListForLength);
                    int length;
                    try {
                        length = nodeListForLength.getLength();
                    } catch (Throwable tLength) {
                        ExceptionLogAspect.aspectOf().logException(lengthJoinPoint, tLength);
                        throw tLength;
                    }
                    if (i >= length) {
                        break;
                    }
                    final NodeList nodeList2 = nodeList;
                    final int i2 = i;
                    // The index is boxed so it can be recorded as the join point argument of the
                    // item call.
                    final JoinPoint joinPoint8 = Factory.makeJP(outerItemCall, tmp, nodeList2, Conversions.intObject(i2));
                    Node item;
                    try {
                        item = nodeList2.item(i2);
                    } catch (Throwable t7) {
                        ExceptionLogAspect.aspectOf().logException(joinPoint8, t7);
                        throw t7;
                    }
                    // The name test in the path selects only elements, so every node in this list
                    // can be cast to Element.
                    final Element nodeElem = (Element)item;
                    final String phoneNumTag = "phoneNumber";
                    final String s2 = phoneNumTag;
                    final Element element = nodeElem;
                    final JoinPoint joinPoint9 = Factory.makeJP(getElementsByTagNameCall, tmp, element, s2);
                    NodeList elementsByTagName;
                    try {
                        // getElementsByTagName searches all descendants of the element, not only
                        // its direct children, and returns them in document order.
                        elementsByTagName = element.getElementsByTagName(s2);
                    } catch (Throwable t8) {
                        ExceptionLogAspect.aspectOf().logException(joinPoint9, t8);
                        throw t8;
                    }
                    final NodeList phoneNumElems = elementsByTagName;
                    // This loop works like the outer one: it rereads the length on each pass and
                    // stops once j reaches it, so a phoneNumberList with no phoneNumber
                    // descendants adds nothing.
                    for (int j = 0; ; ++j) {
                        final NodeList phoneNumElemsForLength = phoneNumElems;
                        final JoinPoint innerLengthJoinPoint = Factory.makeJP(innerGetLengthCall, tmp, phoneNumElemsForLength);
                        int innerLength;
                        try {
                            innerLength = phoneNumElemsForLength.getLength();
                        } catch (Throwable tInnerLength) {
                            ExceptionLogAspect.aspectOf().logException(innerLengthJoinPoint, tInnerLength);
                            throw tInnerLength;
                        }
                        if (j >= innerLength) {
                            break;
                        }
                        final NodeList nodeList3 = phoneNumElems;
                        final int i3 = j;
                        final JoinPoint joinPoint10 = Factory.makeJP(innerItemCall, tmp, nodeList3, Conversions.intObject(i3));
                        Node item2;
                        try {
                            item2 = nodeList3.item(i3);
                        } catch (Throwable t9) {
                            ExceptionLogAspect.aspectOf().logException(joinPoint10, t9);
                            throw t9;
                        }
                        final Node node = item2;
                        // Null items are skipped rather than added to the list.
                        if (node != null) {
                            final Node phoneNumberNode = node;
                            final JoinPoint joinPoint11 = Factory.makeJP(getTextContentCall, tmp, phoneNumberNode);
                            String textContent;
                            try {
                                // getTextContent joins the text of all descendants. For example, a
                                // phoneNumber element holding 1001 gives the string 1001, and an
                                // empty element gives an empty string, which is still added.
                                textContent = phoneNumberNode.getTextContent();
                            } catch (Throwable t10) {
                                ExceptionLogAspect.aspectOf().logException(joinPoint11, t10);
                                throw t10;
                            }
                            final String telNum = textContent;
                            final List<String> list = phoneNumbers;
                            final String s3 = telNum;
                            final JoinPoint joinPoint12 = Factory.makeJP(addCall, tmp, list, s3);
                            try {
                                list.add(s3);
                            } catch (Throwable t11) {
                                ExceptionLogAspect.aspectOf().logException(joinPoint12, t11);
                                throw t11;
                            }
                        }
                    }
                }
                // The return value is computed before the finally blocks run, so the indent is
                // restored and the leave line is logged after the list is ready.
                return phoneNumbers;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Returns whatever the inherited getValue gives for the path //blackListed/text(). The double
	 * slash searches the whole document, so if several blackListed elements exist, getValue
	 * decides which text is used or how they are combined.
	 */
	public String getIsBlackListed() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getIsBlackListedExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            // The value is declared outside the inner try so it can be returned after the indent
            // is restored. The return still sits inside the outer try, so logLeaving runs after
            // it.
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//blackListed/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // This object is recorded as the join point target because getValue is called on
                // it.
                final JoinPoint joinPoint2 = Factory.makeJP(blackListedGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Hands //criteriaName/text() to getValue and returns the result unchanged. What a missing
	 * criteriaName element yields is left to getValue.
	 */
	public String getCriteriaName() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getCriteriaNameExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//criteriaName/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // This uses its own call part, so a failure here is logged apart from the other
                // getters' getValue calls.
                final JoinPoint joinPoint2 = Factory.makeJP(criteriaNameGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Reads the text of an element named level, passing //level/text() to getValue. The path does
	 * not follow the method's name, so any level element anywhere in the document is matched.
	 */
	public String getTimeScheduleGroup() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getTimeScheduleGroupExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//level/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // The join point records the path string as its argument, so the log shows which
                // element was queried.
                final JoinPoint joinPoint2 = Factory.makeJP(timeScheduleGroupGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Only name elements that are direct children of a timeSchedule element match this path. Name
	 * elements anywhere else in the document are ignored.
	 */
	public String getTimeScheduleName() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getTimeScheduleNameExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//timeSchedule/name/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // The join point carries both this object and the path, the same as in the other
                // getters.
                final JoinPoint joinPoint2 = Factory.makeJP(timeScheduleNameGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Passes //fromDnCriteriaSelection/text() to getValue. The text comes back as a raw string and
	 * is not parsed into a choice here.
	 */
	public String getFromDnCriteriaSelection() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getFromDnCriteriaSelectionExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//fromDnCriteriaSelection/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // Any Throwable from getValue is logged with this call's join point and then
                // rethrown, so the caller still receives it.
                final JoinPoint joinPoint2 = Factory.makeJP(fromDnGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Returns the text of includeAnonymousCallers through getValue. The caller gets a string, not
	 * a boolean, and must interpret it.
	 */
	public String getIncludeAnonymousCallers() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getIncludeAnonymousCallersExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//includeAnonymousCallers/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // This call part belongs only to this getter, so a failing lookup here can be told
                // apart from the other getters.
                final JoinPoint joinPoint2 = Factory.makeJP(anonymousGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Returns the text of includeUnavailableCallers through getValue. As with the other flags, the
	 * text is not converted, so the caller decides what counts as true.
	 */
	public String getIncludeUnavailableCallers() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getIncludeUnavailableCallersExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                final String xpathExpression = "//includeUnavailableCallers/text()";
                final CriteriaDetails criteriaDetails = this;
                final String s = xpathExpression;
                // The wrapping matches the other six getters. Only the path and the call part
                // differ.
                final JoinPoint joinPoint2 = Factory.makeJP(unavailableGetValueCall, tmp, criteriaDetails, s);
                try {
                    value = criteriaDetails.getValue(s);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

	/**
	 * Returns null until setTemp has been called. The value has no connection to the document.
	 */
	public String getTemp() {
        final Object tmp = this;
        final JoinPoint joinPoint = Factory.makeJP(getTempExecution, tmp, tmp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // The return value is read before both finally blocks run, so the indent is
                // restored and the leave line is logged after the read.
                return temp;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }
	
	/**
	 * Stores the given reference as it is, null included, and replaces any earlier value.
	 */
	public void setTemp(final String temp) {
        final Object tmp = this;
        // The new value is passed as the join point argument, so the entry log shows what was set.
        final JoinPoint joinPoint = Factory.makeJP(setTempExecution, tmp, tmp, temp);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                this.temp = temp;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    static {
        // This runs once at class initialization, before any constructor or method can build a
        // join point, so every static part is assigned before it is read.
        initJoinPoints();
    }

    // Builds the static join point descriptors used by the tracing and error reporting aspects.
    private static /* synthetic */ void initJoinPoints() {
        // A single Factory, bound to this class, builds every static part below, so they all share
        // the same source information.
        final Factory factory = new Factory("BWACriteriaDetails8.java", CriteriaDetails.class);
        // The constructor signature lists the parameter type and name so the trace log can label
        // the document argument.
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "org.w3c.dom.Document", "doc", ""), 32);
        // The order of these assignments does not matter, because all of them finish before any
        // instance or method runs.
        newDocumentBuilderFactoryCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 46);
        getTextContentCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 64);
        addCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 65);
        innerGetLengthCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getLength", "org.w3c.dom.NodeList", "", "", "", "int"), 61);
        outerGetLengthCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getLength", "org.w3c.dom.NodeList", "", "", "", "int"), 56);
        getPhoneNumberListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPhoneNumberList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "javax.xml.xpath.XPathExpressionException", "java.util.List"), 44);
        // The seven getValue call parts have identical signatures but are separate objects, so
        // each getter's call is logged as its own join point.
        blackListedGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 76);
        getIsBlackListedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsBlackListed", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 75);
        criteriaNameGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 83);
        getCriteriaNameExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCriteriaName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 82);
        timeScheduleGroupGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 90);
        // The boolean parameter type here matches the boxed flag that getPhoneNumberList passes
        // when it builds this join point.
        setNamespaceAwareCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setNamespaceAware", "javax.xml.parsers.DocumentBuilderFactory", "boolean", "awareness", "", "void"), 47);
        getTimeScheduleGroupExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeScheduleGroup", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 89);
        timeScheduleNameGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 97);
        getTimeScheduleNameExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeScheduleName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 96);
        fromDnGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 104);
        getFromDnCriteriaSelectionExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFromDnCriteriaSelection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 103);
        anonymousGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 111);
        getIncludeAnonymousCallersExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeAnonymousCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 110);
        unavailableGetValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "xpath", "", "java.lang.String"), 118);
        getIncludeUnavailableCallersExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeUnavailableCallers", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 117);
        // The getTemp and setTemp execution parts are the only ones tied to the temp field.
        getTempExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemp", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "", "", "", "java.lang.String"), 124);
        newXPathFactoryCall = factory.makeSJP("method-call", factory.makeMethodSig("19", "newInstance", "javax.xml.xpath.XPathFactory", "", "", "", "javax.xml.xpath.XPathFactory"), 49);
        setTempExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemp", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails8", "java.lang.String", "temp", "", "void"), 132);
        newXPathCall = factory.makeSJP("method-call", factory.makeMethodSig("401", "newXPath", "javax.xml.xpath.XPathFactory", "", "", "", "javax.xml.xpath.XPath"), 50);
        compileCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "compile", "javax.xml.xpath.XPath", "java.lang.String", "arg0", "javax.xml.xpath.XPathExpressionException", "javax.xml.xpath.XPathExpression"), 51);
        // The two parameter types are joined with a colon, matching the two arguments, the
        // document and the result type, passed to makeJP for the evaluate call.
        evaluateCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "evaluate", "javax.xml.xpath.XPathExpression", "java.lang.Object:javax.xml.namespace.QName", "arg0:arg1", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 52);
        outerItemCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 57);
        getElementsByTagNameCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getElementsByTagName", "org.w3c.dom.Element", "java.lang.String", "arg0", "", "org.w3c.dom.NodeList"), 60);
        // The inner item part has the same signature as the outer one. It is kept separate so the
        // two loops log apart.
        innerItemCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 62);
    }
}
