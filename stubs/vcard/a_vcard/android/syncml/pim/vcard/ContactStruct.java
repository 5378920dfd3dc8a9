// Stands in for ContactStruct of the A_vCard library (a_vcard.android.syncml.pim.vcard), which no
// registry serves: only the members VCardGenerator uses. VCardComposer turns it into vCard text.
package a_vcard.android.syncml.pim.vcard;

import java.util.ArrayList;
import java.util.List;

public class ContactStruct {
    public String name;
    public List<String> notes = new ArrayList<>();
    public byte[] photoBytes;
    public final List<PhoneData> phoneList = new ArrayList<>();
    public final List<ContactMethod> contactmethodList = new ArrayList<>();

    public static class PhoneData {
        public int type;
        public String data;
        public String label;
        public boolean isPrimary;
    }

    public static class ContactMethod {
        public int kind;
        public int type;
        public String data;
        public String label;
        public boolean isPrimary;
    }

    public void addPhone(int type, String data, String label, boolean isPrimary) {
        PhoneData phone = new PhoneData();
        phone.type = type;
        phone.data = data;
        phone.label = label;
        phone.isPrimary = isPrimary;
        phoneList.add(phone);
    }

    public void addContactmethod(int kind, int type, String data, String label, boolean isPrimary) {
        ContactMethod method = new ContactMethod();
        method.kind = kind;
        method.type = type;
        method.data = data;
        method.label = label;
        method.isPrimary = isPrimary;
        contactmethodList.add(method);
    }
}
