/*
 * Keeps a text field's real text, which may hold control characters, apart from the text it shows,
 * where each character below a space appears as a bracketed name such as [TAB].
 * createDisplayTextFromActualText rebuilds displayText_ and d2AMap_, which holds for each shown
 * character the index of the real character it came from. A DocumentFilter on the field's document
 * turns each user edit at shown offsets into an edit of actualText_ through that map. It then
 * replaces the whole document with the new shown text and places the caret by searching the map.
 * setText raises isInSetText_ so that the filter lets its own write through unchanged.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/* When using an instance of this class, you must use 'setText' and
 * 'getText' to set and get data. If you try using 'getDocument' to set
 * the text data, behaviour is undefined.
 */

public class ExtendedTextField extends JTextField implements CaretListener
{

    /**
     * The real text, control characters included. getText returns it, and each filtered edit
     * rebuilds it before the shown text is derived from it again.
     */
    protected String actualText_ = new String();
    /**
     * The text actually placed in the document: actualText_ with each control character swapped
     * for its bracketed name.
     */
    protected String displayText_ = new String();
    /**
     * Holds one entry per character of displayText_, so after each rebuild its size equals that
     * text's length; every character of one placeholder maps to the same actual index. For "A\tB",
     * the shown text "A[TAB]B" gives [0,1,1,1,1,1,2].
     */
    private ArrayList<Integer> d2AMap_ = new ArrayList<Integer>(); // Display to Actual
    /**
     * True only while setText writes the shown text, so the filter passes that write straight to
     * the document and does not read it as typed input.
     */
    private boolean isInSetText_;
    /**
     * The start of the current selection, or the caret position when nothing is selected, as
     * recorded by caretUpdate.
     */
    private int caretPosition_;
    private boolean isInCaretUpdate_;
    /**
     * Stays null when the document is not an AbstractDocument, because only that type can take a
     * filter.
     */
    private DocumentFilter docFilter_;

    public ExtendedTextField()
    {
        super();
        Document hDoc = getDocument();
        // Only with the filter installed do edits update actualText_; without it, typed text goes
        // straight into the document.
        if (hDoc instanceof AbstractDocument)
        {
            AbstractDocument hAbDoc = (AbstractDocument) hDoc;
            docFilter_ = new ExtendedTextFieldDocumentFilter();
            hAbDoc.setDocumentFilter(docFilter_);
        }

        // Registered so that caretUpdate records the selection start on every caret move.
        addCaretListener(this);
    }
    
    public DocumentFilter getDocumentFilter()
    {
        return docFilter_;
    }

    /**
     * Stands between the field's edits and its document. Inserts go through replace, so all typed
     * text is mapped the same way.
     */
    protected class ExtendedTextFieldDocumentFilter extends DocumentFilter
    {

        public ExtendedTextFieldDocumentFilter()
        {
            super();
        }

        public void insertString(DocumentFilter.FilterBypass fb, int offset,
                String str, AttributeSet a) throws BadLocationException
        {
            // An insert is treated as a replace of zero shown characters at the offset.
            replace(fb, offset, 0, str, a);
        }

        @Override
        public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
        {
            // This is the caret as a shown offset, moved the way the removal will move it: a caret
            // after the removed range shifts left by the range's length, and one inside the range
            // lands at its start. The actual index under it is read from the map before the map is
            // rebuilt.
            int pos = getCaretPosition();
            // translate pos
            int offs0 = offset; // This could have been skipped but keeping it to
                                // remember the convention...
            int offs1 = offs0 + length;
            if (pos >= offs1)
            {
                pos -= offs1 - offs0;
            } else if (pos >= offs0)
            {
                pos = offs0;
            }
            // translate pos end

            int actualPos = d2AMap_.get(pos);

            // first find the corresponding location in actualString_ to insert
            int begIndex = -1;
            // begIndex is the actual index of the first removed shown character. Starting inside a
            // placeholder still starts at its control character.
            if (d2AMap_.size() > offset)
            {
                begIndex = d2AMap_.get(offset);
            }
            int endIndex = -1;
            // If endIndex stays -1, the removal runs to the end of the shown text, so nothing
            // after it is kept.
            if (d2AMap_.size() > offset + length)
            {
                endIndex = d2AMap_.get(offset + length);
            }

            StringBuilder sb = new StringBuilder();
            if (begIndex >= 0)
            {
                sb.append(actualText_.substring(0, begIndex));
            }
            if (endIndex >= 0)
            {
                // A range that ends inside a placeholder drops that control character whole.
                // Deleting one shown character at offset 2 of "A[TAB]B" gives begIndex 1, and
                // endIndex goes from 1 to 2, so the new text is "AB".
                if (isPreviousMapEntrySame(offset + length))
                {
                    ++endIndex;
                }
                sb.append(actualText_.substring(endIndex));
            }

            actualText_ = sb.toString();
            createDisplayTextFromActualText();
            int doclen = fb.getDocument().getLength();
            // The whole document is rewritten through the bypass, which skips this filter and so
            // does not re-enter remove or replace.
            fb.replace(0, doclen, displayText_, null);

            /* might need a call to fb.setDot here to 
             * position the caret at the position where shift was last held 
             * down if any 
             */
            for (int i = 0; i < d2AMap_.size(); ++i)
            {
                // The caret goes to the first shown offset that now maps to the saved actual
                // index. If no offset does, the caret stays where the document rewrite left it.
                if (d2AMap_.get(i) == actualPos)
                {
                    setCaretPosition(i);
                    break;
                }
            }
        }

        public void replace(DocumentFilter.FilterBypass fb, int offset,
                int length,
                String str, AttributeSet a) throws BadLocationException
        {
            /* This routine cannot be used to set the text of the field
             * When you use this to write data into the document
             * directly, this would end up in a recursive loop with
             * this function being called.
             */
            if (!isInSetText_)
            {
                // The caret is expected to end just past the inserted text.
                int actualPos;

                // first find the corresponding location in actualString_ to insert
                int begIndex = -1;
                // Turns the shown offset into an actual index. An offset at or past the end of the
                // map, as when typing at the end, leaves begIndex at -1, so the whole actual text
                // is kept before the new string.
                if (d2AMap_.size() > offset)
                {
                    begIndex = d2AMap_.get(offset);
                }
                // The target is the actual character that follows the inserted text.
                actualPos = (begIndex >= 0 ? begIndex : actualText_.length()) + str.length();
                int endIndex = -1;
                // If endIndex stays -1, the edit reaches the end of the shown text and nothing
                // follows the inserted string.
                if (d2AMap_.size() > offset + length)
                {
                    endIndex = d2AMap_.get(offset + length);
                }
                // Typing "x" at shown offset 1 of "A[TAB]B" gives begIndex 1, actualPos 2 and
                // endIndex 1. The new text is "Ax\tB" with map [0,1,2,2,2,2,2,3], and the first
                // entry equal to 2 puts the caret at offset 2, just before [TAB].
                StringBuilder sb = new StringBuilder();
                if (begIndex >= 0)
                {
                    sb.append(actualText_.substring(0, begIndex));
                } else
                {
                    sb.append(actualText_);                    
                }
                sb.append(str);
                if (endIndex >= 0)
                {
                    // An edit that ends inside a placeholder replaces its control character.
                    // Typing at shown offset 3 of "A[TAB]B" gives begIndex 1 and an endIndex
                    // raised from 1 to 2, so the text becomes "A", then the typed string, then
                    // "B".
                    if (isPreviousMapEntrySame(offset + length))
                    {
                        ++endIndex;
                    }
                    sb.append(actualText_.substring(endIndex));
                }

                actualText_ = sb.toString();
                createDisplayTextFromActualText();
                int doclen = fb.getDocument().getLength();
                fb.replace(0, doclen, displayText_, null);

                /* might need a call to fb.setDot here to 
                 * position the caret at the position where shift was last held 
                 * down if any 
                 */
                boolean set = false;
                for (int i = 0; i < d2AMap_.size(); ++i)
                {
                    if (d2AMap_.get(i) == actualPos)
                    {
                        setCaretPosition(i);
                        set = true;
                        break;
                    }
                }
                // If no map entry matches, the inserted text ends the field, so the caret goes to
                // the end of the document.
                if (!set)
                {
                    setCaretPosition(getDocument().getLength());
                }
            } else
            {
                // During setText the shown text is written as given; setText has already rebuilt
                // displayText_ and d2AMap_ by this point.
                super.replace(fb, offset, length, str, a);
            }
        }
    }

    /**
     * Moves a shown offset forward to the last entry in the run that shares its actual index,
     * which is the end of a placeholder. An offset outside the map comes back unchanged. With
     * [0,1,1,1,1,1,2], offset 2 gives 5.
     */
    private int getLastOccurance(int mapOffset)
    {
        int val;
        int size = d2AMap_.size();
        if (mapOffset >= 0 && size > mapOffset)
        {
            val = d2AMap_.get(mapOffset);
            while (size > mapOffset + 1 && val == d2AMap_.get(mapOffset + 1))
            {
                ++mapOffset;
            }
        }
        return mapOffset;
    }

    /**
     * Moves a shown offset back to the first entry in the run that shares its actual index, which
     * is the start of a placeholder. With [0,1,1,1,1,1,2], offset 4 gives 1.
     */
    private int getFirstOccurance(int mapOffset)
    {
        int val;
        int size = d2AMap_.size();
        if (mapOffset >= 0 && size > mapOffset)
        {
            val = d2AMap_.get(mapOffset);
            while (mapOffset - 1 >= 0 && val == d2AMap_.get(mapOffset - 1))
            {
                --mapOffset;
            }
        }
        return mapOffset;
    }

    /**
     * True when the next entry holds the same actual index, meaning the offset is inside a
     * placeholder and before its last character.
     */
    private boolean isNextMapEntrySame(int mapOffset)
    {
        int val;
        if (mapOffset >= 0 && d2AMap_.size() > mapOffset)
        {
            val = d2AMap_.get(mapOffset);
            if (d2AMap_.size() > mapOffset + 1 && val == d2AMap_.get(mapOffset + 1))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the offset is past the first character of a placeholder. replace and remove use
     * this to tell whether an edit ends partway through one.
     */
    private boolean isPreviousMapEntrySame(int mapOffset)
    {
        int val;
        if (mapOffset >= 0 && d2AMap_.size() > mapOffset)
        {
            val = d2AMap_.get(mapOffset);
            if (mapOffset > 0 && val == d2AMap_.get(mapOffset - 1))
            {
                return true;
            }
        }
        return false;
    }

    private static char[] getChars(String str)
    {
        char[] chars = new char[str.length()];
        str.getChars(0, str.length(), chars, 0);
        return chars;
    }

    /**
     * Only codes 0x00 to 0x1F become placeholders; every other character is shown unchanged.
     */
    static boolean isNonDisplayChar(char chr)
    {
        return chr < ' ';
    }

    private void createDisplayTextFromActualText()
    {
        // The map is cleared because it is rebuilt from scratch, with one entry appended per shown
        // character.
        d2AMap_.clear();

        char[] chars = getChars(actualText_);
        ArrayList<Character> displayChars = new ArrayList<Character>();
        char[] repChrs;

        for (int i = 0; i < chars.length; ++i)
        {
            if (isNonDisplayChar(chars[i]))
            {
                repChrs = replaceChar(chars[i]);
                for (int r = 0; r < repChrs.length; ++r)
                {
                    displayChars.add(Character.valueOf(repChrs[r]));
                    // Each character of a placeholder records the same source index i, and the
                    // run-walking helpers rely on this.
                    d2AMap_.add(Integer.valueOf(i));
                }
            } else
            {
                displayChars.add(Character.valueOf(chars[i]));
                d2AMap_.add(Integer.valueOf(i));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<Character> iter = displayChars.iterator(); iter.hasNext();)
        {
            sb.append(iter.next());
        }
        displayText_ = sb.toString();
    }

    static char[] replaceChar(char chr)
    {
        // Returns the standard ASCII name of the control code in brackets. A character with no
        // case of its own gets its hexadecimal code instead, so 'A' would give [41].
        switch (chr)
        {
            case '\00':
            {
                return new char[]
                        {
                            '[', 'N', 'U', 'L', ']'
                        };
            }
            case '\01':
            {
                return new char[]
                        {
                            '[', 'S', 'O', 'H', ']'
                        };
            }
            case '\02':
            {
                return new char[]
                        {
                            '[', 'S', 'T', 'X', ']'
                        };
            }
            case '\03':
            {
                return new char[]
                        {
                            '[', 'E', 'T', 'X', ']'
                        };
            }
            case '\04':
            {
                return new char[]
                        {
                            '[', 'E', 'O', 'T', ']'
                        };
            }
            case '\05':
            {
                return new char[]
                        {
                            '[', 'E', 'N', 'Q', ']'
                        };
            }
            case '\06':
            {
                return new char[]
                        {
                            '[', 'A', 'C', 'K', ']'
                        };
            }
            case '\07':
            {
                return new char[]
                        {
                            '[', 'B', 'E', 'L', ']'
                        };
            }
            case '\010':
            {
                return new char[]
                        {
                            '[', 'B', 'S', ']'
                        };
            }
            case '\011':
            {
                return new char[]
                        {
                            '[', 'T', 'A', 'B', ']'
                        };
            }
            case '\012':
            {
                return new char[]
                        {
                            '[', 'L', 'F', ']'
                        };
            }
            case '\013':
            {
                return new char[]
                        {
                            '[', 'V', 'T', ']'
                        };
            }
            case '\014':
            {
                return new char[]
                        {
                            '[', 'F', 'F', ']'
                        };
            }
            case '\015':
            {
                return new char[]
                        {
                            '[', 'C', 'R', ']'
                        };
            }
            case '\016':
            {
                return new char[]
                        {
                            '[', 'S', 'O', ']'
                        };
            }
            case '\017':
            {
                return new char[]
                        {
                            '[', 'S', 'I', ']'
                        };
            }
            case '\020':
            {
                return new char[]
                        {
                            '[', 'D', 'L', 'E', ']'
                        };
            }
            case '\021':
            {
                return new char[]
                        {
                            '[', 'D', 'C', '1', ']'
                        };
            }
            case '\022':
            {
                return new char[]
                        {
                            '[', 'D', 'C', '2', ']'
                        };
            }
            case '\023':
            {
                return new char[]
                        {
                            '[', 'D', 'C', '3', ']'
                        };
            }
            case '\024':
            {
                return new char[]
                        {
                            '[', 'D', 'C', '4', ']'
                        };
            }
            case '\025':
            {
                return new char[]
                        {
                            '[', 'N', 'A', 'K', ']'
                        };
            }
            case '\026':
            {
                return new char[]
                        {
                            '[', 'S', 'Y', 'N', ']'
                        };
            }
            case '\027':
            {
                return new char[]
                        {
                            '[', 'E', 'T', 'B', ']'
                        };
            }
            case '\030':
            {
                return new char[]
                        {
                            '[', 'C', 'A', 'N', ']'
                        };
            }
            case '\031':
            {
                return new char[]
                        {
                            '[', 'E', 'M', ']'
                        };
            }
            case '\032':
            {
                return new char[]
                        {
                            '[', 'S', 'U', 'B', ']'
                        };
            }
            case '\033':
            {
                return new char[]
                        {
                            '[', 'E', 'S', 'C', ']'
                        };
            }
            case '\034':
            {
                return new char[]
                        {
                            '[', 'F', 'S', ']'
                        };
            }
            case '\035':
            {
                return new char[]
                        {
                            '[', 'G', 'S', ']'
                        };
            }
            case '\036':
            {
                return new char[]
                        {
                            '[', 'R', 'S', ']'
                        };
            }
            case '\037':
            {
                return new char[]
                        {
                            '[', 'U', 'S', ']'
                        };
            }
            case '\177':
            {
                return new char[]
                        {
                            '[', 'D', 'E', 'L', ']'
                        };
            }
            default:
            {
                StringBuilder sb = new StringBuilder("[");
                sb.append(Integer.toHexString(chr).toUpperCase());
                sb.append("]");
                String str = sb.toString();
                return getChars(str);
            }
        }
    }

    /**
     * A null argument is stored as an empty string. The flag is raised around super.setText
     * because that write reaches the filter's replace, which would otherwise take the shown text
     * as new input and splice it into actualText_.
     */
    public void setText(String text)
    {
        isInSetText_ = true;
        if (null == text)
        {
            actualText_ = "";
        } else
        {
            actualText_ = text;
        }
        createDisplayTextFromActualText();
        super.setText(displayText_);
        isInSetText_ = false;
    }

    public String getText()
    {
        return actualText_;
    }

    public void caretUpdate(CaretEvent e)
    {

        int dot = e.getDot();
        int mark = e.getMark();
        
        // The smaller of dot and mark is the selection start, whichever direction the selection
        // was made in.
        caretPosition_ = Math.min(dot, mark);
    }
    
    /**
     * Builds the longer text and passes it through setText, so the map and the document are
     * rebuilt and the filter lets the write through. An appended control character shows up as its
     * placeholder at the end.
     */
    public void appendChar(char c)
    {
        int currentLength = actualText_.length();
        char[] chars = new char[currentLength + 1];
        actualText_.getChars(0, currentLength, chars, 0);
        chars[currentLength] = c;
        setText(new String(chars));
    }

}
