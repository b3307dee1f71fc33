/*
 * Supplies a StyledEditorKit whose view factory picks a Swing text view for each document element
 * by its name. Content and unrecognized elements get LabelView, paragraphs ParagraphView, sections
 * a vertical CenteredBoxView, embedded components ComponentView and icons IconView. Every getName
 * and String.equals call in that choice is wrapped so that a thrown exception is first reported to
 * ExceptionLogAspect with a prebuilt AspectJ join point, then rethrown. Those join points are
 * created once in the nested factory's static initializer.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import javax.swing.text.AbstractDocument;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.LabelView;
import javax.swing.text.ParagraphView;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

class WallboardEditorKit extends StyledEditorKit {

	@Override
	public ViewFactory getViewFactory() {
		// A fresh factory is returned on each call; it holds no instance state, so any instance
		// behaves the same.
		return new ElementViewFactory();
	}

	static class ElementViewFactory implements ViewFactory {
		/**
		 * One static part per call site in create, each filled by initJoinPoints in the static
		 * block before create can run.
		 */
		private static JoinPoint.StaticPart getNameJoinPoint;
		private static JoinPoint.StaticPart contentEqualsJoinPoint;
		private static JoinPoint.StaticPart paragraphEqualsJoinPoint;
		private static JoinPoint.StaticPart sectionEqualsJoinPoint;
		private static JoinPoint.StaticPart componentEqualsJoinPoint;
		private static JoinPoint.StaticPart iconEqualsJoinPoint;

		static {
			initJoinPoints();
		}

		@Override
		public View create(Element elem) {
			// The join point is made before the call so it is ready to be logged if getName
			// throws.
			JoinPoint getNamePoint = Factory.makeJP(getNameJoinPoint, this, elem);
			String kind;
			try {
				kind = elem.getName();
			} catch (Throwable ex) {
				ExceptionLogAspect.aspectOf().logException(getNamePoint, ex);
				throw ex;
			}
			// A null name skips every test and falls to the LabelView at the end instead of
			// failing on equals.
			if (kind != null) {
				// Tests run in a fixed order and the first match returns; for example an element
				// named "section" fails the content and paragraph tests and gets a CenteredBoxView
				// laid out along Y_AXIS.
				JoinPoint contentPoint = Factory.makeJP(contentEqualsJoinPoint, this, kind,
						AbstractDocument.ContentElementName);
				boolean isContent;
				try {
					isContent = kind.equals(AbstractDocument.ContentElementName);
				} catch (Throwable ex) {
					ExceptionLogAspect.aspectOf().logException(contentPoint, ex);
					throw ex;
				}
				if (isContent) {
					return new LabelView(elem);
				}
				JoinPoint paragraphPoint = Factory.makeJP(paragraphEqualsJoinPoint, this, kind,
						AbstractDocument.ParagraphElementName);
				boolean isParagraph;
				try {
					isParagraph = kind.equals(AbstractDocument.ParagraphElementName);
				} catch (Throwable ex) {
					ExceptionLogAspect.aspectOf().logException(paragraphPoint, ex);
					throw ex;
				}
				if (isParagraph) {
					return new ParagraphView(elem);
				}
				JoinPoint sectionPoint = Factory.makeJP(sectionEqualsJoinPoint, this, kind,
						AbstractDocument.SectionElementName);
				boolean isSection;
				try {
					isSection = kind.equals(AbstractDocument.SectionElementName);
				} catch (Throwable ex) {
					ExceptionLogAspect.aspectOf().logException(sectionPoint, ex);
					throw ex;
				}
				if (isSection) {
					return new CenteredBoxView(elem, View.Y_AXIS);
				}
				JoinPoint componentPoint = Factory.makeJP(componentEqualsJoinPoint, this, kind,
						StyleConstants.ComponentElementName);
				boolean isComponent;
				try {
					isComponent = kind.equals(StyleConstants.ComponentElementName);
				} catch (Throwable ex) {
					ExceptionLogAspect.aspectOf().logException(componentPoint, ex);
					throw ex;
				}
				if (isComponent) {
					return new ComponentView(elem);
				}
				JoinPoint iconPoint = Factory.makeJP(iconEqualsJoinPoint, this, kind,
						StyleConstants.IconElementName);
				boolean isIcon;
				try {
					isIcon = kind.equals(StyleConstants.IconElementName);
				} catch (Throwable ex) {
					ExceptionLogAspect.aspectOf().logException(iconPoint, ex);
					throw ex;
				}
				if (isIcon) {
					return new IconView(elem);
				}
			}
			// default to text display
			return new LabelView(elem);
		}

		private static void initJoinPoints() {
			// The source name given to the factory is what the logged join points report as their
			// location, not this class's own file.
			Factory factory = new Factory("PersonalWallboardPanel.java", ElementViewFactory.class);
			getNameJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("601", "getName", "javax.swing.text.Element", "", "", "", "java.lang.String"),
					1307);
			contentEqualsJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
					1309);
			paragraphEqualsJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
					1311);
			sectionEqualsJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
					1313);
			componentEqualsJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
					1315);
			iconEqualsJoinPoint = factory.makeSJP("method-call",
					factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
					1317);
		}
	}
}
