// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.layout.layout;

import com.jgoodies.layout.layout.CellConstraints.Alignment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid layout of columns and rows given by specs, with 1-based indexes. Components are placed
 * with {@link CellConstraints}; cells may span and overlap. A column or row gets the size of its
 * spec (constant, or from the single-span visible components in it), spanning components widen
 * the growing columns (or else the last one) they cover, grouped columns get equal widths, and
 * the free space goes to the growing columns and rows in proportion to their weights. If the
 * preferred sizes do not fit, {@code default} sizes fall back to the minimum sizes. A component
 * with the default alignment takes that of its column or row, or fills the cells it spans.
 */
public final class FormLayout implements LayoutManager2 {

    private final List<FormSpec> columns;
    private final List<FormSpec> rows;
    private final Map<Component, CellConstraints> constraints = new HashMap<>();
    private int[] columnGroup = {};


    public FormLayout(String encodedColumnSpecs, String encodedRowSpecs) {
        this.columns = FormSpec.parseAll(encodedColumnSpecs, true);
        this.rows = FormSpec.parseAll(encodedRowSpecs, false);
    }


    public FormLayout(ColumnSpec[] colSpecs, RowSpec[] rowSpecs) {
        this.columns = new ArrayList<>(Arrays.asList(colSpecs));
        this.rows = new ArrayList<>(Arrays.asList(rowSpecs));
    }


    // Columns ****************************************************************

    public void appendColumn(ColumnSpec columnSpec) {
        columns.add(columnSpec);
    }


    public int getColumnCount() {
        return columns.size();
    }


    /**
     * @param columnIndex the 1-based index of the column to remove
     */
    public void removeColumn(int columnIndex) {
        columns.remove(columnIndex - 1);
    }


    /**
     * Gives the columns (1-based) equal widths: the largest of their widths.
     */
    public void setColumnGroup(int... columnIndexes) {
        this.columnGroup = columnIndexes.clone();
    }


    // LayoutManager2 *********************************************************

    @Override
    public void addLayoutComponent(Component comp, Object cellConstraints) {
        constraints.put(comp, (CellConstraints) cellConstraints);
    }


    @Override
    public void addLayoutComponent(String name, Component comp) {
        // Components are added with CellConstraints only.
    }


    @Override
    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }


    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return layoutSize(parent, true);
    }


    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return layoutSize(parent, false);
    }


    @Override
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }


    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }


    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }


    @Override
    public void invalidateLayout(Container target) {
        // Nothing is cached.
    }


    @Override
    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int[] x = origins(parent, true, in.left, parent.getWidth() - in.left - in.right);
        int[] y = origins(parent, false, in.top, parent.getHeight() - in.top - in.bottom);
        for (Component c : parent.getComponents()) {
            CellConstraints cc = constraints.get(c);
            Dimension pref = c.getPreferredSize();
            int cellX = x[cc.gridX - 1] + cc.insets.left;
            int cellY = y[cc.gridY - 1] + cc.insets.top;
            int[] h = place(alignment(cc.hAlign, cc.gridWidth, columns.get(cc.gridX - 1)),
                    cellX, x[cc.gridX - 1 + cc.gridWidth] - cc.insets.right - cellX, pref.width);
            int[] v = place(alignment(cc.vAlign, cc.gridHeight, rows.get(cc.gridY - 1)),
                    cellY, y[cc.gridY - 1 + cc.gridHeight] - cc.insets.bottom - cellY, pref.height);
            c.setBounds(h[0], v[0], h[1], v[1]);
        }
    }


    // Helper Code ************************************************************

    private Dimension layoutSize(Container parent, boolean prefMode) {
        Insets in = parent.getInsets();
        return new Dimension(
                sum(sizes(parent, true, prefMode)) + in.left + in.right,
                sum(sizes(parent, false, prefMode)) + in.top + in.bottom);
    }


    /**
     * @return the start positions of the columns or rows, plus the end position of the last one
     */
    private int[] origins(Container parent, boolean horizontal, int start, int available) {
        List<FormSpec> specs = horizontal ? columns : rows;
        int[] sizes = sizes(parent, horizontal, true);
        if (sum(sizes) > available) {
            sizes = sizes(parent, horizontal, false);
        }
        int extra = available - sum(sizes);
        if (extra > 0) {
            distribute(sizes, specs, 0, sizes.length - 1, extra);
        }
        int[] origins = new int[sizes.length + 1];
        origins[0] = start;
        for (int i = 0; i < sizes.length; i++) {
            origins[i + 1] = origins[i] + sizes[i];
        }
        return origins;
    }


    private int[] sizes(Container parent, boolean horizontal, boolean prefMode) {
        List<FormSpec> specs = horizontal ? columns : rows;
        int n = specs.size();
        int[] min = new int[n];
        int[] pref = new int[n];
        List<Component> spanning = new ArrayList<>();
        for (Component c : parent.getComponents()) {
            CellConstraints cc = constraints.get(c);
            if (!c.isVisible()) {
                continue;
            }
            if ((horizontal ? cc.gridWidth : cc.gridHeight) > 1) {
                spanning.add(c);
                continue;
            }
            int i = (horizontal ? cc.gridX : cc.gridY) - 1;
            min[i] = Math.max(min[i], extent(c.getMinimumSize(), cc, horizontal));
            pref[i] = Math.max(pref[i], extent(c.getPreferredSize(), cc, horizontal));
        }
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = specs.get(i).size.pixels(parent, horizontal, min[i], pref[i], prefMode);
        }
        if (horizontal && columnGroup.length > 0) {
            int max = Arrays.stream(columnGroup).map(col -> sizes[col - 1]).max().getAsInt();
            Arrays.stream(columnGroup).forEach(col -> sizes[col - 1] = max);
        }
        for (Component c : spanning) {
            CellConstraints cc = constraints.get(c);
            int first = (horizontal ? cc.gridX : cc.gridY) - 1;
            int last = first + (horizontal ? cc.gridWidth : cc.gridHeight) - 1;
            int excess = extent(prefMode ? c.getPreferredSize() : c.getMinimumSize(), cc, horizontal)
                    - sum(Arrays.copyOfRange(sizes, first, last + 1));
            if (excess > 0 && !distribute(sizes, specs, first, last, excess)) {
                sizes[last] += excess;
            }
        }
        return sizes;
    }


    /**
     * Adds the extra pixels to the growing specs between first and last in proportion to
     * their weights.
     *
     * @return false if none of them grows
     */
    private static boolean distribute(int[] sizes, List<FormSpec> specs, int first, int last, int extra) {
        double totalWeight = 0;
        for (int i = first; i <= last; i++) {
            totalWeight += specs.get(i).weight;
        }
        if (totalWeight == 0) {
            return false;
        }
        int given = 0;
        int lastGrowing = first;
        for (int i = first; i <= last; i++) {
            if (specs.get(i).weight > 0) {
                int add = (int) (extra * specs.get(i).weight / totalWeight);
                sizes[i] += add;
                given += add;
                lastGrowing = i;
            }
        }
        sizes[lastGrowing] += extra - given;
        return true;
    }


    private static int extent(Dimension d, CellConstraints cc, boolean horizontal) {
        return horizontal
                ? d.width + cc.insets.left + cc.insets.right
                : d.height + cc.insets.top + cc.insets.bottom;
    }


    /**
     * @return the cell's alignment; the default is the spec's alignment, or fill for a span
     */
    private static Alignment alignment(Alignment cellAlignment, int span, FormSpec spec) {
        return cellAlignment != Alignment.DEFAULT ? cellAlignment : span > 1 ? Alignment.FILL : spec.alignment;
    }


    /**
     * @return the position and size of a component with the given preferred size in the cell
     */
    private static int[] place(Alignment alignment, int start, int cell, int pref) {
        if (alignment == Alignment.FILL) {
            return new int[] {start, Math.max(0, cell)};
        }
        int size = Math.max(0, Math.min(pref, cell));
        int offset = alignment == Alignment.LEFT || alignment == Alignment.TOP ? 0
                : alignment == Alignment.CENTER ? (cell - size) / 2 : cell - size;
        return new int[] {start + offset, size};
    }


    private static int sum(int[] values) {
        return Arrays.stream(values).sum();
    }

}
