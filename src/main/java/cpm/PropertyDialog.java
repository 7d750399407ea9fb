package cpm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditor;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Modal dialog that shows a property editor's custom editor at the given screen position. The
 * editor applies each change itself (its listeners hear of it), so the dialog only closes.
 * An editor whose custom editor is null has done its editing already and gets no dialog.
 */
class PropertyDialog extends JDialog implements ActionListener
{
	PropertyDialog(JFrame owner, PropertyEditor editor, int x, int y)
	{
		// The dialog is modal, so setVisible(true) below blocks this constructor until Done
		// disposes the dialog.
		super(owner, true);
		Component custom = editor.getCustomEditor();
		// There is no custom editor, so the dialog is disposed without being shown and the
		// constructor returns at once.
		if (custom == null) {
			dispose();
			return;
		}
		setName("PropertyDialog");
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(custom, BorderLayout.CENTER);
		JButton done = new JButton(Localizer.getString("Done"));
		done.setName("DoneButton");
		done.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(done);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter presses Done.
		getRootPane().setDefaultButton(done);
		// Pack first, so the dialog is sized to the custom editor before it is placed and shown.
		pack();
		setLocation(x, y);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
