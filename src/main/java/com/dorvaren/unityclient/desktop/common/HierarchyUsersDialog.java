/*
 * Builds a Swing dialog that puts two trees side by side in a split pane: a hierarchy tree on the
 * left, and an arrow button above a selected-items tree on the right. Below them is a footer
 * holding a show-hierarchy checkbox, a Cancel button and an OK button. The constructor sizes the
 * dialog, then calls populateWithResourceBundleValues before initComponents, which reads the
 * checkbox label through getValue, and only then sets the localized title. No listeners are
 * attached here; other code fills the trees and wires behaviour through the getters. It can also
 * insert the search field with showSearchField and flip the arrow with updateArrowIcon.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;

import org.apache.batik.transcoder.TranscoderException;

public class HierarchyUsersDialog  extends UnityBaseUI {

	
	private JTree hierarchyTree;
	private JTree selectedTree;
	private JTextField searchField;
	private JButton cancelButton;
	private JButton okButton;
	private JCheckBox showHierarchyCheckBox;
	/**
	 * Both icons are loaded from SVG at 20x20 and are swapped into arrowLabel by updateArrowIcon.
	 */
	private ImageIcon nextIcon, backIcon;
	private IconButton arrowLabel;
	/**
	 * The checkbox's action command is the name string of CHCKBX_SHOW_HIERARCHY, so a listener
	 * compares against Control.CHCKBX_SHOW_HIERARCHY.name().
	 */
	private enum Control {
		CHCKBX_SHOW_HIERARCHY, BTN_OK, BTN_CLOSE
	}

	public HierarchyUsersDialog() {
			super(GUIComponent.UNITY_BASE_DIALOG, 
		            new int[]{250}, 
		            new int[]{200});					
		
		// Any exception while building is logged and not rethrown, so construction still completes
		// and fields set after the failing step stay null.
		try {
			// Size and minimum size use the same 610x480 numbers, so the initial size is also the
			// smallest the dialog allows.
			setSize(610, 480);
			setMinimumSize(610, 480);
			
			populateWithResourceBundleValues();
			initComponents();
			setTitle(getValue("ManageUsers.Text.ManageUsers"));

		} catch( Exception e) {
			 logException(getClass().getName(), "AddConversationMembersDialogGUI()", e, "Problem during loading AddConversationMembersDialogGUI");
		}

		
	}
	
	// Getters
	public JTree getHierarchyTree() {
		return hierarchyTree;
	}
	
	public JTree getSelectedTree() {
		return selectedTree;
	}	
	
	public JTextField getSearchField() {
		return searchField;
	}
	
	public JCheckBox getShowHierarchyCheckBox() {
		return showHierarchyCheckBox;
	}

	
	
	
	//--[  methods ]---------------------------------------------------------------------------------------------------------------------
	private final JPanel contentPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
	/**
	 * Stays null until initComponents runs; showSearchField depends on it.
	 */
	private JPanel leftPanel;

	/**
	 * Places the search field in the NORTH slot of leftPanel, above the tree panel in CENTER, so
	 * the tree shrinks to make room. The revalidate and validate calls lay the dialog out again at
	 * once. The focus request is deferred with invokeLater so it runs after the pending event
	 * work, when the field is showing.
	 */
	public void showSearchField() {
		leftPanel.add(searchField, BorderLayout.NORTH );

		
		
		leftPanel.revalidate();
		((JDialog)getObjComponent()).validate();
				
		// Focus on search field
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {       
            	searchField.requestFocusInWindow();
            }
        }); 
        	
	}
	
	// Create the GUI
	private void initComponents() throws TranscoderException, URISyntaxException {
		
		// UIManager defaults are global, so these two entries also affect split panes whose UI is
		// installed later elsewhere in the application, not only this one.
		UIManager.put("SplitPaneDivider.draggingColor", new ColorUIResource(Color.BLACK));
		
		// The divider border is drawn in the background colour of a fresh base panel, so the
		// divider edge blends with the surrounding panels.
		UIManager.put("SplitPaneDivider.border",new BorderUIResource(new LineBorder( ((JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent())).getBackground() ) ));
		

		
		showHierarchyCheckBox = new JCheckBox(getValue("ManageUsers.ShowHierarchy"));
		showHierarchyCheckBox.setOpaque(false);
		

		// Create icons
		nextIcon = ImageUtil.loadIcon("/icons/arrows/next.svg", 20, 20);
		backIcon = ImageUtil.loadIcon("/icons/arrows/back.svg", 20, 20);		

		okButton = new JButton("OK");
		
		cancelButton = new JButton("Cancel");

		// Neither button has been laid out yet, so getSize is 0x0, but the preferred size is
		// computed from the text, so OK is widened to Cancel's preferred width and both render at
		// the same size.
		okButton.setSize(cancelButton.getSize());
		okButton.setPreferredSize(cancelButton.getPreferredSize());
		
		
		
		// Show hierarchy checkbox initialization
		showHierarchyCheckBox.setActionCommand(Control.CHCKBX_SHOW_HIERARCHY.name());		
		showHierarchyCheckBox.setOpaque(false);
		showHierarchyCheckBox.setFocusPainted(false);
		
		
		
		// Create arrow button
		arrowLabel = new com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton( nextIcon );
		arrowLabel.setPreferredSize(new Dimension(20, 20));
		
		
		
		// Search field to appear in the left pane
		searchField = new JTextField();
		
		// Initialize dialog content panel
		contentPanel.setLayout(new BorderLayout());
		contentPanel.setOpaque( false );
		((JDialog) getObjComponent() ).getContentPane().setLayout(new BorderLayout());			
		((JDialog) getObjComponent() ).getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		// Initialize the splitter
		JSplitPane splitPane = new JSplitPane();
		contentPanel.add(splitPane, BorderLayout.CENTER);
		
		
		JPanel bottomPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		bottomPanel.setOpaque( false );
		bottomPanel.setLayout(new BorderLayout());
		contentPanel.add(bottomPanel, BorderLayout.SOUTH);
		

		JPanel bottomLeftPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		bottomLeftPanel.setOpaque( false );
		// Inside the footer's WEST slot this flow panel only needs to fit the checkbox, with zero
		// gaps.
		bottomLeftPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		bottomPanel.add(bottomLeftPanel, BorderLayout.WEST);
		bottomLeftPanel.add(showHierarchyCheckBox);
		
		JPanel bottomRightPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		bottomRightPanel.setOpaque( false );
		bottomRightPanel.setLayout(new BorderLayout());
		// Cancel goes in this panel's WEST part and OK in its EAST part, so the buttons sit at the
		// right edge in the order Cancel, OK.
		bottomPanel.add(bottomRightPanel, BorderLayout.EAST);
		
		
		
		JPanel bottomRightLeftPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		bottomRightPanel.add(bottomRightLeftPanel, BorderLayout.WEST);
		bottomRightLeftPanel.setOpaque( false );
		bottomRightLeftPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		bottomRightLeftPanel.add(cancelButton);
		
		

		bottomRightPanel.add(okButton, BorderLayout.EAST);

		
		// Initialize panel for the left component
		leftPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		leftPanel.setLayout(new BorderLayout());
		splitPane.setLeftComponent(leftPanel);
		
		// Panel that contains the hierarchy tree
		JPanel treePanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		treePanel.setLayout(new BorderLayout());
		leftPanel.add(treePanel, BorderLayout.CENTER );
		

		
		// Scroll pane with the hierarchy tree
		JScrollPane jScrollPane2 = new JScrollPane();
		treePanel.add(jScrollPane2, BorderLayout.CENTER );		
		hierarchyTree = new JTree();
		jScrollPane2.setViewportView(hierarchyTree);
		
		// Panel that contain the arrow button and the panel tree
		JPanel rightPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		rightPanel.setLayout(new BorderLayout());
		splitPane.setRightComponent(rightPanel);
		
		
		JPanel arrowPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		arrowPanel.setLayout(new BorderLayout());
		// Putting the arrow button at NORTH of a WEST panel keeps it pinned at the top left of the
		// right pane rather than centred vertically.
		rightPanel.add(arrowPanel, BorderLayout.WEST );
				
		// Add the button with next arrow icon
		arrowPanel.add(arrowLabel, BorderLayout.NORTH );
		
		
		// Panel that contains the selected tree
		JPanel selectedPanel = (JPanel)(new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent());
		selectedPanel.setLayout(new BorderLayout());
		rightPanel.add(selectedPanel, BorderLayout.CENTER);
		
		
		// Scroll pane with the selected tree
		JScrollPane jScrollPane1 = new JScrollPane();
		selectedPanel.add(jScrollPane1, BorderLayout.CENTER);
		
		// Selected items tree
		selectedTree = new JTree();
		jScrollPane1.setViewportView(selectedTree);
			    
	
		// The divider starts 270 px from the split pane's left edge. At the 610 px dialog width,
		// the selected tree gets roughly the remaining 335 px minus borders and the 5 px divider.
		splitPane.setDividerLocation(270);
		splitPane.setDividerSize(5);

		
		// border settings
		contentPanel.setBorder(new EmptyBorder( 0, 0, 0, 0));
		// From outside in, the border adds a 10 px top gap, a 1 px gray bottom line that separates
		// the trees from the footer, and then 5/15/14/15 px of inner padding.
		splitPane.setBorder (new CompoundBorder(new CompoundBorder(new EmptyBorder ( 10, 0, 0, 0 ), new MatteBorder(0, 0, 1, 0, Color.gray)), new EmptyBorder ( 5, 15, 14, 15 ))  );
		
		jScrollPane1.setBorder(new EmptyBorder( 0, 0, 0, 0));
		jScrollPane2.setBorder(new EmptyBorder( 0, 0, 0, 0));
		
		

		
		// Each tree panel gets a 3 px gap outside the border returned by getAquaBorder, so the
		// framed trees do not touch the split-pane edges.
		treePanel.setBorder(new CompoundBorder(new EmptyBorder ( 3, 3, 3, 3 ), getAquaBorder()));
		selectedPanel.setBorder(new CompoundBorder(new EmptyBorder ( 3, 3, 3, 3 ), getAquaBorder()));						
		
		
		
				   arrowPanel.setBorder(new EmptyBorder ( 5, 5, 0, 10 ));
		
		
		
		// Set padding		
		bottomPanel.setBorder( new EmptyBorder ( 17, 12, 16, 12 ) );
		
		
		hierarchyTree.setBorder(new EmptyBorder( 5, 5, 5, 5 ));
		selectedTree.setBorder(new EmptyBorder ( 5, 5, 5, 5 ));
		
	}
	
	/**
	 * Fixes minimum, maximum and preferred size to 95x25 so that no layout manager stretches or
	 * shrinks it. The text sits to the right of the icon, 3 px apart.
	 */
	class TextIconButton extends JButton {
		
		

		
		public TextIconButton(String name, ImageIcon icon ) {
			super(name, icon);
			setHorizontalTextPosition(SwingConstants.RIGHT);
			setIconTextGap( 3 );
			setMinimumSize(new Dimension( 95, 25)); 
			setMaximumSize(new Dimension( 95, 25)); 
			setPreferredSize(new Dimension( 95, 25)); 
			setVerticalTextPosition(SwingConstants.CENTER);
			setVerticalAlignment(SwingConstants.TOP);
		}
	
	}
	
	/**
	 * true shows nextIcon and false shows backIcon on the same button instance, so listeners
	 * attached through getArrowLabel survive the swap.
	 */
	protected void updateArrowIcon( boolean isRight ) {
		
		if( isRight ) {
			arrowLabel.setIcon( nextIcon );
		} else {
			arrowLabel.setIcon( backIcon );
		}
	}

	public IconButton getArrowLabel() {
		return arrowLabel;
	}

	@Override
	public JButton getOKButton() {
		return okButton;
	}
	


	@Override
	public JButton getCancelButton() {
		return cancelButton;
	}


}
