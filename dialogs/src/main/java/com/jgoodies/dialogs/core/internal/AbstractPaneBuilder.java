package com.jgoodies.dialogs.core.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.internal.BuilderSupport;
import com.jgoodies.dialogs.core.pane.AbstractStyledPane;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.Component;
import java.awt.Dialog;
import java.util.EventObject;

import javax.swing.JDialog;

/**
 * A superclass for builders that create and show dialogs for styled panes.
 */
public abstract class AbstractPaneBuilder
	<P extends AbstractStyledPane<?>, B extends AbstractPaneBuilder<P, B>> {

    // Fields **************************************************************
    
    protected final BuilderSupport support = new BuilderSupport();
    
    
    /**
     * Refers to the dialog's owner. Used to compute the parent
	 * of the dialog created by this builder.
     */
    private Component owner = null;
    
    
    /**
     * Refers to the dialog's title.
     */
    protected String title = null;
    
    
    /**
     * Refers to the modaility type used to create the dialog.
     * Defaults to the JDK's default ModalityType, that is
     * {@link Dialog.ModalityType#APPLICATION_MODAL}.
     */
    private Dialog.ModalityType modalityType = Dialog.DEFAULT_MODALITY_TYPE;
    
    
    /**
     * Indicates whether the dialog to be created shall be resizable.
     * Defaults to <code>true</code>.
     */
    private boolean resizable = true;
    

    // Instantiation *******************************************************

    protected AbstractPaneBuilder() {
        // Abstract Super for subclass use only.
    }
    

    // Common Builder Interface **********************************************

    /**
     * Sets the dialog's owner; used to determine the dialog's parent window.
     * Not required.
     * 
     * @param evt     the event which this method uses to derive the owner component
     * @return        the builder instance itself
     * @see #owner(Component)
     */
    public final B owner(EventObject evt) {
		// Delegates, so this counts as the one allowed owner call; using both overloads fails on
		// the second.
		return owner(JSDLUtils.getParent(evt));
    }    
    
    
	/**
	 * Sets the dialog's owner; used to determine the dialog's parent window.
	 * Not required.
	 * 
	 * @param owner  the owner to be set
	 * @return       the builder instance itself
	 */
	public final B owner(Component owner) {
	    support.checkNotCalledTwice("owner");
		this.owner = owner;
		// Unchecked cast; correct only when each subclass passes itself as B.
		return (B) this;
	}
	
	
	/**
	 * Sets the dialog's title and optionally arguments used to expand
	 * the raw title string. Not required. 
	 * 
	 * @param format a string literal or <code>java.text.MessageFormat</code>
	 * @param args   optional arguments used to expand a format pattern
	 */
	public final B title(String format, Object... args) {
	    support.checkNotCalledTwice("title");
		this.title = Strings.get(format, args);
		return (B) this;
	}

	
	/**
	 * Sets whether the dialog to be created shall be modal or not, i.e.
	 * whether the underlying JDialog receives the modalityType
	 * {@link Dialog#DEFAULT_MODALITY_TYPE} 
	 * or {@link Dialog.ModalityType#MODELESS}.
	 * 
	 * @param modal  <code>true</code> for modal dialogs,
	 *               <code>false</code> for modeless dialogs
	 * @return         the builder instance itself
	 * @see #modal(Dialog.ModalityType)
	 */
	protected B modal(boolean modal) {
		// Goes through modal(ModalityType), so calling both modal overloads trips the called-twice
		// check.
		return modal(
			modal
				? Dialog.DEFAULT_MODALITY_TYPE
				: Dialog.ModalityType.MODELESS);
	}
    
	
	/**
	 * Sets the modality type to be used for creating the dialog;
	 * defaults to {@link Dialog#DEFAULT_MODALITY_TYPE}.
	 * 
	 * @param modalityType    the modality type to use ({@link Dialog.ModalityType})
	 * @return				  the builder instance itself
	 */
	protected B modal(Dialog.ModalityType modalityType) {
	    support.checkNotCalledTwice("modal");
		this.modalityType = modalityType;
		return (B) this;
	}


	/**
	 * Sets whether the dialog created by this builder shall be resizable.
	 * Defaults to <code>true</code>.
	 * 
	 * @param resizable     the resizable-flag to use
	 * @return              the builder instance itself
	 */
	protected B resizable(boolean resizable) {
	    support.checkNotCalledTwice("resizable");
		this.resizable = resizable;
		return (B) this;
	}

	
	// Build and Show Dialogs !? *****************************************
    
    /**
     * Creates a dialog for the given pane using this builder's owner,
     * title, modality type and resizable setting.
     * 
     * @param pane    the pane to display
     * @return created JDialog
     */
    protected final JDialog createDialog(P pane) {
    	checkWindowOwner();
		checkWindowTitle();
    	// getTitle throws when no title was set, so a title is required before any dialog is built
    	// unless a subclass overrides getTitle.
    	JDialog dialog = pane.createDialog(getOwner(), getTitle(), modalityType);
    	dialog.setResizable(resizable);
    	return dialog;
    }

    
	/**
	 * For a modal dialog setVisible(true) blocks until the dialog closes, so the pane state read
	 * afterwards reflects the user's choice; for a modeless dialog it returns at once.
	 */
	protected final void showDialog(P pane) {
	    createDialog(pane).setVisible(true);
	}

	
	protected final Object showDialogReturnCommitValue(P pane) {
		createDialog(pane).setVisible(true);
		return pane.getCommitValue();
	}

	
	/**
	 * A cancel becomes null, so callers cannot tell it apart from a null commit value.
	 */
	protected final Object showDialogReturnCommitValueOrNullIfCancelled(P pane) {
        createDialog(pane).setVisible(true);
        return pane.isCancelled()
            ? null
            : pane.getCommitValue();
    }

	
	protected final boolean showDialogReturnCancelled(P pane) {
        createDialog(pane).setVisible(true);
		return pane.isCancelled();
	}
    

	/**
	 * Exactly the inverse of showDialogReturnCancelled.
	 */
	protected final boolean showDialogReturnProceed(P pane) {
        createDialog(pane).setVisible(true);
		return !pane.isCancelled();
	}

	
	/**
	 * Checks and answers whether a title has been set to this builder.
	 */
	protected final boolean hasTitle() {
		// Lets subclasses supply a fallback title before getTitle is reached, since getTitle
		// rejects null.
		return title != null;
	}

	
    protected Component getOwner() {
        return owner;
    }

    
    protected String getTitle() {
        // Throws NullPointerException with this message when title(...) was never called.
        Preconditions.checkNotNull(title, "The dialog title must be set.");
        return title;
    }
    
    
	private void checkWindowOwner() {
		// No checks performed.
	}
    
    
	private void checkWindowTitle() {
		// No checks performed.
    }
}
