/*
 * Builds top-level frames whose content is a double-buffered panel laid out with GridBagLayout,
 * placed in the centre of a BorderLayout, with an empty menu bar and, when os.name lacks "mac", an
 * application icon. Each constructor fills the contentPanel field, sizes its grid from the given
 * arrays or counts, and ends with revalidateContent. Callers then add their widgets through
 * getContentPanel. Menus are added to and removed from the bar that each constructor installs.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

/**
 * This class is used for base frame.
 *
 */
public class BaseFrame extends JFrame {
        
    /**
     * Content panel object reference.
     */
    private JPanel contentPanel = new JPanel(true);

    /**
     * Constructor
     *
     */
    public BaseFrame() {
        // Four columns and four rows of 100 give the grid minimum sizes of 400 by 400 pixels.
        this(new int[]{100, 100, 100, 100},
                new int[]{100, 100, 100, 100});
        getRootPane().putClientProperty("apple.awt.brushMetalLook", Boolean.TRUE);
    }

    /**
     * Constructor
     * 
     */
    public BaseFrame(int[] columnWidth, int[] rowHeight) {
        getRootPane().putClientProperty("apple.awt.brushMetalLook", Boolean.TRUE);
        // The layout keeps these copies, so changing the caller's arrays afterwards does not alter
        // the grid.
        int[] colWidth = columnWidth.clone();
        int[] rowsWidth = rowHeight.clone();
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        contentPanel = new JPanel(true);
        contentPanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

        // columnWidths and rowHeights set the minimum size of each column and row. The weights
        // give only column 1 and row 1 a positive weight, the smallest double. Index 0 stays at
        // zero, and later indices get no weight from these arrays.
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = colWidth;
        gridBagLayout.rowHeights = rowsWidth;
        gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};

        contentPanel.setLayout(gridBagLayout);

        // On a JFrame, setLayout and add go to the content pane, so contentPanel takes the centre
        // region of the content pane.
        setLayout(new BorderLayout());
        add(contentPanel, BorderLayout.CENTER);
        String os = System.getProperty("os.name");
        String resourceKey = null;
        
        // A null argument places the frame relative to the screen rather than to another
        // component.
        setLocationRelativeTo(null);
        // The icon is set only when the lowercased os.name does not contain "mac". For example,
        // "Windows 10" gets the icon and "Mac OS X" does not.
        if (os.toLowerCase().indexOf("mac") < 0) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(BaseDialog.class.getResource("/icons/unity_icon.png")));
        }
        // addMenu and removeMenu call getJMenuBar() directly, so they rely on the bar installed
        // here.
        setJMenuBar(new JMenuBar());
        revalidateContent();
    }

    /**
     * Constructor
     * 
     */
    public BaseFrame(int[] columnWidth, int[] rowHeight, boolean modal) {
        getRootPane().putClientProperty("apple.awt.brushMetalLook", Boolean.TRUE);
        int[] colWidth = columnWidth.clone();
        int[] rowsWidth = rowHeight.clone();
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // The flag only picks which panel class holds the content; nothing here changes the
        // frame's modality.
        if (modal) {
            contentPanel = new ModalContentPanel();
        } else {
            contentPanel = new ContentPanel();
        }
        contentPanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = colWidth;
        gridBagLayout.rowHeights = rowsWidth;
        gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};

        contentPanel.setLayout(gridBagLayout);

        setLayout(new BorderLayout());
        add(contentPanel, BorderLayout.CENTER);

        String resourceKey = null;

        String os = System.getProperty("os.name");
        setLocationRelativeTo(null);
        if (os.toLowerCase().indexOf("mac") < 0) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(BaseDialog.class.getResource("/icons/unity_icon.png")));
        }
        
        setJMenuBar(new JMenuBar());
        revalidateContent();
    }

    /**
     * Constructor
     * 
     *
     * @param int columns
     * @param int rows
     * @param int size
     */
    public BaseFrame(int columns, int rows, int size) {
       
        JRootPane rp = getRootPane();        
        rp.putClientProperty("apple.awt.brushMetalLook", Boolean.TRUE);
        rp.putClientProperty("apple.awt.draggableWindowBackground", Boolean.TRUE);
         
        // Arrays from new are zero-filled, so every column and row starts with a minimum size of
        // zero and takes its size from its components. A negative count throws
        // NegativeArraySizeException.
        int[] colWidth = new int[columns];
        int[] rowsWidth = new int[rows];
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = colWidth;
        gridBagLayout.rowHeights = rowsWidth;
        gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};

        contentPanel.setLayout(gridBagLayout);
        setLayout(new BorderLayout());

        // This constructor keeps the panel created by the field initializer instead of replacing
        // it.
        add(contentPanel, BorderLayout.CENTER);
        setLocationRelativeTo(null);
        contentPanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        String os = System.getProperty("os.name");
        if (os.toLowerCase().indexOf("mac") < 0) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(BaseDialog.class.getResource("/icons/unity_icon.png")));
        }
        
        setJMenuBar(new JMenuBar());
        revalidateContent();
    }

    /**
     * This method is used to revalidate the content panel.
     */
    private void revalidateContent() {
        // The panel is marked for layout first, then the frame is invalidated and validated so the
        // new layout is applied at once.
        contentPanel.revalidate();
        invalidateAndValidate();
    }

    /**
     * This method is used to invalidate and validate panel.
     */
    public final void invalidateAndValidate() {
        invalidate();
        validate();
    }

    /**
     * This method is used to get content panel.
     * @return Content Panel.
     */
    public JPanel getContentPanel() {
        return contentPanel;
    }

    /**
     * This method is add menu in menubar
     * @param JMenu object reference.
     */
    public void addMenu(JMenu menu) {
        getJMenuBar().add(menu);
    }

    /**
     * This method is remove menu in menubar
     * @param JMenu object reference.
     */
    public void removeMenu(JMenu menu) {
        getJMenuBar().remove(menu);
    }
}
