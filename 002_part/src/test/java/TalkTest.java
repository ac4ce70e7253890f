import static org.junit.Assert.assertFalse;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TalkTest {
    private static void tape(TalkWindow w, char c) throws Exception {
        EventQueue.invokeAndWait(() -> w.fenetreOutput.dispatchEvent(new KeyEvent(w.fenetreOutput,
                KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c)));
    }

    private static boolean écouteEnCours() {
        for (StackTraceElement[] pile : Thread.getAllStackTraces().values())
            for (StackTraceElement appel : pile)
                if (appel.getClassName().equals("Ecoute")) return true;
        return false;
    }

    @Test(timeout = 30000)
    public void deuxTalksSeParlentPuisTerminent() throws Exception {
        Talk.main(new String[0]);
        Essais.action(Essais.fenêtre("Talk Console").getComponent(0), "New talk");
        TextField hôte = (TextField) Essais.fenêtre("Enter Hostname").getComponent(1);
        hôte.setText("localhost");
        Essais.action(hôte, "localhost");

        List<TalkWindow> talks = new ArrayList<>();
        while (talks.size() < 2) {
            talks.clear();
            for (Frame f : Frame.getFrames())
                if (f instanceof TalkWindow && f.isShowing()) talks.add((TalkWindow) f);
            Thread.sleep(50);
        }
        TalkWindow a = talks.get(0), b = talks.get(1);
        for (char c : "salut\u0007\n".toCharArray()) tape(a, c);
        tape(b, 'o');
        while (!b.getInputWindow().getText().equals("salut\n")
                || !a.getInputWindow().getText().equals("o"))
            Thread.sleep(50);

        a.actionPerformed(new ActionEvent(a.getMenuBar().getMenu(0).getItem(0),
                ActionEvent.ACTION_PERFORMED, "Terminer le talk"));
        while (écouteEnCours()) Thread.sleep(50);
        assertFalse(a.isShowing());
    }
}
